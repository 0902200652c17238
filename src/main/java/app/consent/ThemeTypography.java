package app.consent;

/** The theme's base text style. */
public abstract class ThemeTypography {
    public static TextStyle current(Composer composer) {
        return Typography.BODY;
    }
}
