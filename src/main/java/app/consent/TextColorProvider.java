/*
 * Builds text styles by copying a Typography style with only its colour replaced by a theme colour
 * that the composer resolves; provide gives the primary style.
 */
package app.consent;

/** Text styles in the theme's primary and secondary text colours. */
public abstract class TextColorProvider {
    public static TextStyle getPrimaryTextColor(Composer composer) {
        return colored(Typography.BODY, ColorResourceKt.resolveColor(composer, 2130969335));
    }

    public static TextStyle getSecondaryTextColor(Composer composer) {
        return colored(Typography.SECONDARY, ColorResourceKt.resolveColor(composer, 2130969337));
    }

    public static TextStyle provide(Composer composer) {
        return getPrimaryTextColor(composer);
    }

    static TextStyle colored(TextStyle style, long color) {
        // Only the colour argument carries a value; the remaining arguments are null, zero or
        // Unspecified.
        return PointerInput.copyWith(style, null, null, 0, color, TextUnitValues.Unspecified, TextUnitValues.Unspecified,
                ComposeColor.Unspecified, TextUnitValues.Unspecified);
    }
}
