/*
 * Adds no fields or behaviour to TextSpanStyle; its constructor forwards all fifteen arguments
 * unchanged and in the same order.
 */
package app.consent;

/** A span style (see TextSpanStyle) as the sections name it. */
public final class SpanStyleData extends TextSpanStyle {
    /**
     * The last three parameters are all longs, so swapping fontSize, letterSpacing or background
     * at a call site would compile yet style text wrongly.
     */
    public SpanStyleData(Object fontFamily, Object fontSynthesis, Object fontFeatures, Object fontStyle, Object baselineShift,
            FontWeight fontWeight, Object textGeometry, Object localeList, Object textDecoration, TextColorStyle foreground,
            Object shadow, Object drawStyle, long fontSize, long letterSpacing, long background) {
        super(fontFamily, fontSynthesis, fontFeatures, fontStyle, baselineShift, fontWeight, textGeometry, localeList,
                textDecoration, foreground, shadow, drawStyle, fontSize, letterSpacing, background);
    }
}
