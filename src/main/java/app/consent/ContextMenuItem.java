package app.consent;

/** A context-menu item: drawn as a chip with its label (ChipComponents.ChipContent). */
public final class ContextMenuItem {
    private ContextMenuItem() {}

    /**
     * Emits the item. icon (content drawn before the label) and colors may be null: no icon, the
     * chip colours. Bits 0x40 and 0x80 of defaults mark enabled and selected as left out: they are
     * then enabled and not selected. The chip shows no selection.
     */
    public static void create(Composer composer, Modifier modifier, String label, Function3 icon, ContextMenuColors colors,
            Function0 onClick, int changed, int defaults, boolean enabled, boolean selected) {
        boolean itemEnabled = (defaults & 0x40) != 0 || enabled;
        ContextMenuColors itemColors = colors != null ? colors : ChipComponents.DefaultChipColors;
        // Changed 0 makes the chip compare its arguments itself; 0x10 leaves out the chip's content
        // when there is no icon (the modifier is always given).
        ChipComponents.ChipContent(itemColors, composer, modifier, label, onClick, icon, 0, icon == null ? 0x10 : 0, itemEnabled);
    }
}
