/*
 * An immutable set of span style values, all fifteen set once by the constructor, whose equality,
 * hash and text form read only some of them.
 */
package app.consent;

import java.util.Objects;

/**
 * The style of a span of annotated text. Of its fifteen parts the stand-in renderer keeps the font
 * style, weight, foreground, sizes and background; the others (font family, synthesis, feature
 * settings, shifts, geometry, locale, decoration, shadow) are kept as given.
 */
public class TextSpanStyle {
    /**
     * Every field is public and final, and the object-typed ones keep the very references passed
     * in.
     */
    public final Object fontFamily;
    public final Object fontSynthesis;
    public final Object fontFeatures;
    public final Object fontStyle;
    public final Object baselineShift;
    public final FontWeight fontWeight;
    public final Object textGeometry;
    public final Object localeList;
    public final Object textDecoration;
    public final TextColorStyle foreground;
    public final Object shadow;
    public final Object drawStyle;
    public final long fontSize;
    public final long letterSpacing;
    public final long background;

    public TextSpanStyle(Object fontFamily, Object fontSynthesis, Object fontFeatures, Object fontStyle, Object baselineShift,
            FontWeight fontWeight, Object textGeometry, Object localeList, Object textDecoration, TextColorStyle foreground,
            Object shadow, Object drawStyle, long fontSize, long letterSpacing, long background) {
        this.fontFamily = fontFamily;
        this.fontSynthesis = fontSynthesis;
        this.fontFeatures = fontFeatures;
        this.fontStyle = fontStyle;
        this.baselineShift = baselineShift;
        this.fontWeight = fontWeight;
        this.textGeometry = textGeometry;
        this.localeList = localeList;
        this.textDecoration = textDecoration;
        this.foreground = foreground;
        this.shadow = shadow;
        this.drawStyle = drawStyle;
        this.fontSize = fontSize;
        this.letterSpacing = letterSpacing;
        this.background = background;
    }

    /**
     * Equality compares only font style, weight and foreground with the null-tolerant
     * Objects.equals, and font size, letter spacing and background with ==. So two styles that
     * differ only in font family, shadow, decoration or locale count as equal.
     */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TextSpanStyle)) {
            return false;
        }
        TextSpanStyle o = (TextSpanStyle) other;
        return Objects.equals(fontStyle, o.fontStyle) && Objects.equals(fontWeight, o.fontWeight)
                && Objects.equals(foreground, o.foreground) && fontSize == o.fontSize
                && letterSpacing == o.letterSpacing && background == o.background;
    }

    /**
     * Hashes exactly the six fields that equals compares, so equal styles hash alike; a field
     * added to one method must be added to the other too.
     */
    @Override
    public int hashCode() {
        return Objects.hash(fontStyle, fontWeight, foreground, fontSize, letterSpacing, background);
    }

    /**
     * Shows only weight, style and colour, so two unequal styles can print the same.
     */
    @Override
    public String toString() {
        return "SpanStyle(fontWeight=" + fontWeight + ", fontStyle=" + fontStyle + ", color=" + foreground + ")";
    }
}
