package app.consent;

/** The theme's text styles (see Typography) as the content renderers name them. */
public final class TextStyles extends Typography {
    private TextStyles() {
    }

    public static TextStyle headline(Composer composer) {
        return HEADING;
    }

    public static TextStyle caption(Composer composer) {
        return BODY;
    }

    public static TextStyle footnote(Composer composer) {
        return CAPTION;
    }

    public static TextStyle currentTextStyle(Composer composer) {
        return BODY;
    }

    public static TextStyle currentTextColor(Composer composer) {
        return SECONDARY;
    }
}
