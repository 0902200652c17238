/*
 * A text style of eight attributes, each either given or unspecified, where a base style fills
 * each unspecified attribute field by field. The unspecified markers are null for weight and
 * family, 0 for alignment, ComposeColor.Unspecified for colours and TextUnitValues.Unspecified for
 * sizes. copyWith and merge give the same result.
 */
package app.consent;

/**
 * A text style (also reached as TextStyle, TextStyleSpec, EntityTextStyle and TypographySpec):
 * weight, family, alignment, colour, size, letter spacing, background and line height, each
 * unspecified when not given; a base style fills what this one leaves unspecified.
 */
public class PointerInput extends TextStyleSpec implements EntityTextStyle, TypographySpec {
    /**
     * Every attribute is unspecified and there is no base.
     */
    public static final TextStyle Default = new TextStyle(null, null, 0, ComposeColor.Unspecified,
            TextUnitValues.Unspecified, TextUnitValues.Unspecified, ComposeColor.Unspecified, TextUnitValues.Unspecified);

    public final FontWeight fontWeight;
    public final Object fontFamily;
    public final int textAlign;
    public final long color;
    public final long fontSize;
    public final long letterSpacing;
    public final long background;
    public final long lineHeight;

    public PointerInput(TypographySpec base, FontWeight fontWeight, int textAlign, long color, long fontSize,
            long letterSpacing, long background, long lineHeight) {
        // The base is used only when it is a PointerInput; any other TypographySpec counts as no
        // base. The family is passed as null, so here it always comes from the base.
        this(base instanceof PointerInput ? (PointerInput) base : null, fontWeight, null, textAlign, color, fontSize,
                letterSpacing, background, lineHeight);
    }

    PointerInput(PointerInput base, FontWeight fontWeight, Object fontFamily, int textAlign, long color, long fontSize,
            long letterSpacing, long background, long lineHeight) {
        PointerInput from = base;
        // The same rule holds for each field: a given value wins, otherwise the base's value is
        // taken, and with no base the unspecified value stays. For example, a colour of
        // Unspecified over a base colour X gives X, while a font size of 14sp over a base of 12sp
        // gives 14sp.
        this.fontWeight = fontWeight != null || from == null ? fontWeight : from.fontWeight;
        this.fontFamily = fontFamily != null || from == null ? fontFamily : from.fontFamily;
        // Because 0 marks an unspecified alignment, a style cannot set alignment 0 over a base
        // that has another alignment.
        this.textAlign = textAlign != 0 || from == null ? textAlign : from.textAlign;
        this.color = color != ComposeColor.Unspecified || from == null ? color : from.color;
        this.fontSize = fontSize != TextUnitValues.Unspecified || from == null ? fontSize : from.fontSize;
        this.letterSpacing = letterSpacing != TextUnitValues.Unspecified || from == null ? letterSpacing : from.letterSpacing;
        this.background = background != ComposeColor.Unspecified || from == null ? background : from.background;
        this.lineHeight = lineHeight != TextUnitValues.Unspecified || from == null ? lineHeight : from.lineHeight;
    }

    /** style with the given values in place of its own (unspecified values keep style's). */
    public static TextStyle copyWith(PointerInput style, FontWeight fontWeight, Object fontFamily, int textAlign,
            long color, long fontSize, long letterSpacing, long background, long lineHeight) {
        // This first step copies style with only the family replaced; since every other argument
        // is unspecified, the copy takes all other attributes from style.
        PointerInput base = new PointerInput(style, null, fontFamily, 0, ComposeColor.Unspecified,
                TextUnitValues.Unspecified, TextUnitValues.Unspecified, ComposeColor.Unspecified, TextUnitValues.Unspecified);
        // The remaining values then go over that copy, which acts as their base.
        return new TextStyle(base, fontWeight, textAlign, color, fontSize, letterSpacing, background, lineHeight);
    }

    public static TextStyle merge(PointerInput style, FontWeight fontWeight, Object fontFamily, int textAlign,
            long color, long fontSize, long letterSpacing, long background, long lineHeight) {
        return copyWith(style, fontWeight, fontFamily, textAlign, color, fontSize, letterSpacing, background, lineHeight);
    }

    @Override
    public String toString() {
        // Only weight, alignment and colour are printed.
        return "TextStyle(weight=" + fontWeight + ", align=" + textAlign + ", color=" + ComposeColor.describe(color) + ")";
    }
}
