/*
 * Holds six fixed text styles and hands them out through accessors that ignore the composer they
 * are given. Several accessors share BODY, the 15 sp normal-weight style.
 */
package app.consent;

/** The theme's text styles. */
public class Typography {
    static final TextStyle HEADING = style(24.0f, FontWeightValues.Medium);
    static final TextStyle TITLE = style(20.0f, FontWeightValues.Medium);
    static final TextStyle SUBTITLE = style(17.0f, FontWeightValues.Normal);
    static final TextStyle BODY = style(15.0f, FontWeightValues.Normal);
    static final TextStyle SECONDARY = style(13.0f, FontWeightValues.Normal);
    static final TextStyle CAPTION = style(12.0f, FontWeightValues.Normal);

    protected Typography() {
    }

    /**
     * Only size and weight differ between styles. The final sp value is 1.4 times the size, so the
     * 24 sp heading gets 33.6 sp, and the color arguments stay unspecified.
     */
    static TextStyle style(float size, FontWeightValues weight) {
        return new TextStyle(null, weight, 0, ComposeColor.Unspecified, TextUnitValues.sp(size),
                TextUnitValues.Unspecified, ComposeColor.Unspecified, TextUnitValues.sp(size * 1.4f));
    }

    /**
     * current, A00, primaryStyle, body and bodyStyle all return the same BODY instance.
     */
    public static TextStyle current(Composer composer) {
        return BODY;
    }

    public static TextStyle A00(Composer composer) {
        return BODY;
    }

    public static TextStyle heading(Composer composer) {
        return HEADING;
    }

    public static TextStyle titleStyle(Composer composer) {
        return TITLE;
    }

    public static TextStyle subtitleStyle(Composer composer) {
        return SUBTITLE;
    }

    public static TextStyle primaryStyle(Composer composer) {
        return BODY;
    }

    public static TextStyle body(Composer composer) {
        return BODY;
    }

    public static TextStyle bodyStyle(Composer composer) {
        return BODY;
    }

    public static TextStyle secondaryStyle(Composer composer) {
        return SECONDARY;
    }

    public static TextStyle captionStyle(Composer composer) {
        return CAPTION;
    }
}
