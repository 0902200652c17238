package app.consent;

/**
 * TooltipTextLambda - Displays tooltip primary and secondary text.
 *
 * <p>Renders the primary and secondary text of the tooltip, with layout modifiers for padding,
 * alignment and sizing.
 *
 * <p><b>Usage:</b> Used by TooltipBoxLambda to render the text content within the tooltip surface.
 *
 * @see TooltipBoxLambda
 */
public final class TooltipTextLambda extends BaseFunction implements Function3 {

    /**
     * Primary text displayed in the tooltip.
     */
    public final String $primaryText;
    /**
     * Secondary text displayed in the tooltip.
     */
    public final String $secondaryText;
    /**
     * Tooltip header; always null here.
     */
    public final TooltipHeader $header;

    /**
     * @param primaryText primary text displayed in the tooltip
     * @param secondaryText secondary text displayed in the tooltip
     */
    public TooltipTextLambda(String primaryText, String secondaryText) {
        // The arity of 3 matches the three-argument invoke below.
        super(3);
        this.$primaryText = primaryText;
        this.$secondaryText = secondaryText;
        this.$header = null;
    }

    /**
     * Renders the two text lines with padding, alignment and sizing modifiers, or skips when the
     * composer allows it.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Composer composer = (Composer) p2;
        int changed = ArgHelpers.intValue(p3);
        // Skipping is possible only when bit 0x10 is set and bit 0x1 is clear, and even then only
        // if the composer reports it may skip.
        if ((changed & 0x11) == 16) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // The first argument is never read. The start padding is NaN, while the top padding comes
        // from a resolved resource.
        Modifier mod = MenuLayoutModifiers.paddingStartTop(Modifier.Companion, Float.NaN, ResourceIdProvider.resolve(composer, 2130969663));
        // Both texts come from the constructor, and the size is taken from two resolved resources.
        ListItemHelper.ListItemSecondary(composer, ModifierSizing.sized(MenuLayoutModifiers.alignModifier(MenuAlignments.Center, mod), ResourceIdProvider.resolve(composer, 2130969667), ResourceIdProvider.resolve(composer, 2130969668)), $primaryText, $secondaryText, 0, 0);
        return Unit.INSTANCE;
    }
}
