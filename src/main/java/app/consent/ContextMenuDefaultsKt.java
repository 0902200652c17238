/*
 * Holds default constants for the context menu. Each size is created through getSp with the same
 * second argument, and a font weight and alignment are taken from shared constants.
 */
package app.consent;

public abstract class ContextMenuDefaultsKt {
    public static final long disabledAlpha;
    public static final long iconSize;
    public static final Alignment2D defaultShape = MenuAlignments.CenterVerticalBias;
    public static final long titleFontSize = DimensionExtensions.getSp(14.0f, 4294967296L);
    public static final FontWeight defaultTextStyle = FontWeight.Normal;

    static {
        long sp = DimensionExtensions.getSp(20.0f, 4294967296L);
        iconSize = sp;
        disabledAlpha = DimensionExtensions.getSp(0.1f, 4294967296L);
    }
}
