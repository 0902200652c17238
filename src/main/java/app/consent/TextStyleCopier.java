package app.consent;

/** Copies of text styles with another weight and alignment. */
public abstract class TextStyleCopier {
    public static TextStyle copy(TextStyle style, FontWeightValues weight, int textAlign) {
        return TextStyleFactory.createTextStyle(style, weight, textAlign);
    }
}
