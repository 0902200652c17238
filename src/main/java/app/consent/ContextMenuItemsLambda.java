/*
 * Unboxes the eight untyped arguments of a menu item render and builds a changed mask for the six
 * real parameters. Each parameter has a 3-bit slot. When the caller's flags give no information
 * for a slot, the composer is asked whether that argument changed. If anything changed, the call
 * is forwarded to ChipContent; otherwise the previous output is kept.
 */
package app.consent;

public final class ContextMenuItemsLambda implements Function8 {
    @Override
    public final Object invoke(Object o, Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7) {
        Modifier modifier = (Modifier) o;
        String str = (String) o1;
        boolean z = RuntimeHelpers.unboxBoolean(o2);
        ContextMenuColors contextMenuColors = (ContextMenuColors) o3;
        Function3 function3 = (Function3) o4;
        Function0 function0 = (Function0) o5;
        Composer composer = (Composer) o6;
        int i = RuntimeHelpers.unboxInt(o7);
        int i2;
        // Slot 0 covers bits 1-3, so mask 6 tests it. Masks 48, 384, 3072, 24576 and 196608 test
        // slots 1 to 5 the same way.
        if ((i & 6) == 0) {
            i2 = ChangedFlags.changedAt0(composer, modifier) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= ChangedFlags.changedAt1(composer, str);
        }
        if ((i & 384) == 0) {
            i2 |= ComposeHelpers.changedBooleanAt2(composer, z);
        }
        if ((i & 3072) == 0) {
            i2 |= ChangedFlags.changedAt3(composer, contextMenuColors);
        }
        if ((i & 24576) == 0) {
            i2 |= ChangedFlags.changedInstanceAt4(composer, function3);
        }
        if ((i & 196608) == 0) {
            i2 |= ChangedFlags.changedInstanceAt5(composer, function0);
        }
        // shouldExecute gets the mask and whether its masked bits differ from 599186, and decides
        // between rendering and skipping.
        if (RuntimeHelpers.shouldExecute(composer, i2, ChangedFlags.differs(0x92493 & i2, 599186))) {
            int i3 = i2 >> 3;
            // ChipContent lists its parameters in a different order, so the slots are moved. i2 >>
            // 3 shifts each slot down by one. i2 << 9 & 0x1c00 moves the modifier's bits from slot
            // 0 (bits 1-3) to slot 3 (bits 10-12).
            ChipComponents.ChipContent(contextMenuColors, composer, modifier, str, function0, function3, ComposeHelpers.mergeFlags(BitHelpers.lowFlags(i3) | i3 & 0x380 | i2 << 9 & 0x1c00, 0xe000 & i2, i2), 0,
                    z);
        } else {
            // Skipping keeps the output from the last composition of this group.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
