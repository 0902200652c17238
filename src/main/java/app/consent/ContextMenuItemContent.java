/*
 * Captures every argument of one item render so the same chip can be drawn again later. invoke
 * takes a composer and replays ChipContent with the stored label, enabled state, colors, modifier,
 * content and click callback.
 */
package app.consent;

public final class ContextMenuItemContent implements Function2 {
    public final int $$dirty;
    public final int $$changed;
    public final ContextMenuColors $colors;
    public final boolean $enabled;
    public final Function3 $itemContent;
    public final String $label;
    public final Modifier $modifier;
    public final Function0 $onClick;

    /**
     * The last two int arguments map to $$dirty and then $$changed. The boolean comes last but is
     * stored as $enabled.
     */
    public ContextMenuItemContent(ContextMenuColors contextMenuColors, Modifier modifier, String str, Function0 function0, Function3 function3, int i, int i1, boolean z) {
        this.$label = str;
        this.$enabled = z;
        this.$colors = contextMenuColors;
        this.$modifier = modifier;
        this.$itemContent = function3;
        this.$onClick = function0;
        this.$$dirty = i;
        this.$$changed = i1;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        String str = this.$label;
        boolean z = this.$enabled;
        ContextMenuColors contextMenuColors = this.$colors;
        Modifier modifier = this.$modifier;
        Function3 function3 = this.$itemContent;
        Function0 function0 = this.$onClick;
        int i = this.$$dirty;
        int i1 = this.$$changed;
        Composer composer = (Composer) o;
        ContextMenuColors defaultColors = ChipComponents.DefaultChipColors;
        // The stored dirty mask passes through updateChangedFlags before replay, while $$changed
        // goes through unchanged. The second invoke argument is never read.
        ChipComponents.ChipContent(contextMenuColors, composer, modifier, str, function0, function3, RecomposeFlags.updateChangedFlags(i), i1, z);
        return Unit.INSTANCE;
    }
}
