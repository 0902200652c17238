/*
 * Copies a text style with a new font weight and int value, and fills its color and text-unit
 * arguments with their unspecified values. defaultTextStyle only delegates to it.
 */
package app.consent;

public abstract class TextStyleFactory {
    public static final TextStyle createTextStyle(TextStyle style, FontWeightValues weight, int i) {



        TextStyle defaultStyle = TextStyle.Default;


        long unspecified = ComposeColor.Unspecified;
        long sp = TextUnitValues.Unspecified;


        return TextStyle.copy(style, weight, null, i, unspecified, sp, sp, unspecified, sp);


    }

    /** The same as createTextStyle, as the checkbox names it. */
    public static final TextStyle defaultTextStyle(TextStyle style, FontWeightValues weight, int i) {
        return createTextStyle(style, weight, i);
    }
}
