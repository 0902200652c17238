/*
 * The four tooltip placements, each a fixed PopupAnchor.
 */
package app.consent;

/** Where a tooltip sits relative to its anchor. */
public final class TooltipAlignment extends PopupAnchor {
    /**
     * Each constant passes its ordinal and a (horizontal, vertical) bias: Bottom (0, 1), Top (0,
     * -1), Start (-1, 0), End (1, 0).
     */
    public static final TooltipAlignment Bottom = new TooltipAlignment(0, 0.0f, 1.0f);
    public static final TooltipAlignment Top = new TooltipAlignment(1, 0.0f, -1.0f);
    public static final TooltipAlignment Start = new TooltipAlignment(2, -1.0f, 0.0f);
    public static final TooltipAlignment End = new TooltipAlignment(3, 1.0f, 0.0f);

    private TooltipAlignment(int ordinal, float horizontalBias, float verticalBias) {
        super(null, ordinal, new AnchorAlignment(horizontalBias, verticalBias));
    }
}
