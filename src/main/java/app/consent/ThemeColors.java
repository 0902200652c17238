package app.consent;

/** Colours of the theme's colour attributes, read through the composition's Context. */
public abstract class ThemeColors {
    /** The colour of the attribute as a packed colour (Unspecified for attribute 0). */
    public static long resolve(Composer composer, int attr) {
        return ColorResourceKt.resolveColor(composer, attr);
    }

    /** The colour of the attribute as an ARGB int (0 for attribute 0). */
    public static int resolve(Object theme, Composer composer, int attr) {
        return resolveAttr(theme, composer, attr);
    }

    public static int resolveAttr(Object theme, Composer composer, int attr) {
        long color = ColorResourceKt.resolveColor(composer, attr);
        return color == ComposeColor.Unspecified ? 0 : ComposeColor.toArgb(color);
    }
}
