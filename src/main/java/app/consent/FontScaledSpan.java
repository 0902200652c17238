/*
 * ReplacementSpan that sizes a glyph to the paint's current font height. getSize measures the
 * paint's ascent-to-descent height and divides it by the short at metadata field 14 to get scale.
 * It multiplies the short at field 12 by that scale to get the width, then copies the paint's
 * vertical metrics to the caller.
 */
package app.consent;

import android.graphics.Paint;
import android.text.style.ReplacementSpan;

public abstract class FontScaledSpan extends ReplacementSpan {
    public final GlyphInfo font;
    /**
     * Reused buffer for the paint's metrics, overwritten on every getSize call.
     */
    public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
    public float scale = 1.0f;
    /**
     * Width from the latest getSize call, and -1 before the first measurement.
     */
    public short width = -1;

    public FontScaledSpan(GlyphInfo glyphInfo) {
        this.font = glyphInfo;
    }

    @Override
    public final int getSize(Paint paint, CharSequence charSequence, int i, int i2, Paint.FontMetricsInt fontMetricsInt) {
        Paint.FontMetricsInt fontMetricsInt2 = this.fontMetrics;
        paint.getFontMetricsInt(fontMetricsInt2);
        // Example: ascent -40 and descent 10 give a height of 50.0.
        float abs = ((float) Math.abs(fontMetricsInt2.descent - fontMetricsInt2.ascent)) * 1.0f;
        GlyphInfo glyphInfo = this.font;
        GlyphMetadata metadata = GlyphInfo.metadataOf(glyphInfo);
        int offset = metadata.fieldOffset(14);
        // Example: a height of 50 with field 14 at 100 gives a scale of 0.5.
        this.scale = abs / ((float) (offset != 0 ? metadata.buffer.getShort(offset + metadata.position) : 0));
        GlyphMetadata metadata2 = GlyphInfo.metadataOf(glyphInfo);
        int offset2 = metadata2.fieldOffset(14);
        if (offset2 != 0) {
            metadata2.buffer.getShort(offset2 + metadata2.position);
        }
        GlyphMetadata metadata3 = GlyphInfo.metadataOf(glyphInfo);
        int offset3 = metadata3.fieldOffset(12);
        short s = (short) ((float) (offset3 != 0 ? metadata3.buffer.getShort(offset3 + metadata3.position) : 0));
        float f = this.scale;
        // Example: field 12 at 80 with scale 0.5 gives a width of 40, truncated toward zero and
        // narrowed to a short. A missing field 12 gives a width of 0.
        this.width = (short) ((int) (((float) s) * f));
        // Callers may pass null metrics when they want only the width. Otherwise the line receives
        // the paint's own ascent, descent, top and bottom.
        if (fontMetricsInt != null) {
            fontMetricsInt.ascent = fontMetricsInt2.ascent;
            fontMetricsInt.descent = fontMetricsInt2.descent;
            fontMetricsInt.top = fontMetricsInt2.top;
            fontMetricsInt.bottom = fontMetricsInt2.bottom;
        }
        return this.width;
    }
}
