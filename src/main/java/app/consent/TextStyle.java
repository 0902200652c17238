/*
 * A text style built on PointerInput, with a shared default and a copy helper.
 */
package app.consent;

/** A text style (see PointerInput). */
public class TextStyle extends PointerInput {
    /**
     * The same object as PointerInput.Default.
     */
    public static final TextStyle DEFAULT = PointerInput.Default;

    public TextStyle(TypographySpec base, FontWeight fontWeight, int textAlign, long color, long fontSize,
            long letterSpacing, long background, long lineHeight) {
        super(base, fontWeight, textAlign, color, fontSize, letterSpacing, background, lineHeight);
    }

    /**
     * Hands the style and every new value, font family included, straight to copyWith.
     */
    public static TextStyle copy(PointerInput style, FontWeight fontWeight, Object fontFamily, int textAlign,
            long color, long fontSize, long letterSpacing, long background, long lineHeight) {
        return copyWith(style, fontWeight, fontFamily, textAlign, color, fontSize, letterSpacing, background, lineHeight);
    }
}
