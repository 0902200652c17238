/*
 * Builds a default measure policy once from the default arrangement and the start bias.
 * rememberStyle returns that shared instance when both arguments equal those defaults. Otherwise
 * it keeps a remembered ContextMenuMeasurePolicy and creates a new one only when an argument
 * changed or nothing was stored yet.
 */
package app.consent;

public abstract class ContextMenuStyleKt {
    public static final MeasurePolicy defaultStyle;

    static {
        DrawableBitmap3 drawableBitmap3 = SizeSpec.DefaultArrangement;
        Alignment2 alignment2 = MenuAlignments.StartBias;
        defaultStyle = new ContextMenuMeasurePolicy(drawableBitmap3, alignment2);
    }

    public static final MeasurePolicy rememberStyle(DrawableBitmap3 drawableBitmap3, Composer composer, Alignment2 alignment2, int i) {
        if (Intrinsics.areEqual(drawableBitmap3, SizeSpec.DefaultArrangement) && Intrinsics.areEqual(alignment2, MenuAlignments.StartBias)) {
            // Each branch uses its own group key, so switching between default and custom
            // arguments keeps the slot table consistent.
            composer.startReplaceableGroup(-1446604504);
            ComposerImpl.endReplaceableGroup(composer);
            return defaultStyle;
        }
        composer.startReplaceableGroup(-1446550657);
        int i1 = 0;
        int i2;
        // For the arrangement, the caller's slot bits decide when they are conclusive. Otherwise
        // composer.changed is asked. The alignment in slot 1 is handled the same way on the next
        // line.
        if ((i & 0xe ^ 6) <= 4 || !composer.changed(drawableBitmap3)) {
            i2 = 0;
            if ((i & 6) == 4) {
                i2 = 1;
            }
        } else {
            i2 = 1;
        }
        int i3 = i2 | ((i & 0x70 ^ 0x30) > 32 && composer.changed(alignment2) || (i & 0x30) == 32 ? 1 : i1);
        Object objRememberedValue = composer.rememberedValue();
        // A new policy is built when either argument changed, or when the slot holds the Empty
        // marker on the first composition.
        if (i3 != 0 || objRememberedValue == ComposerCompanion.Empty) {
            objRememberedValue = new ContextMenuMeasurePolicy(drawableBitmap3, alignment2);
            ComposerImpl.rememberValue(composer, objRememberedValue);
        }
        ContextMenuMeasurePolicy contextMenuMeasurePolicy = (ContextMenuMeasurePolicy) objRememberedValue;
        ComposerImpl.endReplaceableGroup(composer);
        return contextMenuMeasurePolicy;
    }
}
