package app.consent;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;

/**
 * One glyph of a glyph font: its metadata record, the typeface that draws it and its code point
 * there. flags carry the match state (bit 4: matched exactly, so no span is added).
 */
public final class GlyphInfo {
    public final GlyphMetadata metadata;
    public final Typeface typeface;
    public final int codePoint;
    public int flags;

    public GlyphInfo(GlyphMetadata metadata, Typeface typeface, int codePoint) {
        this.metadata = metadata;
        this.typeface = typeface;
        this.codePoint = codePoint;
    }

    public static GlyphMetadata metadataOf(GlyphInfo glyphInfo) {
        return glyphInfo.metadata;
    }

    /** Draws the glyph with its typeface at (x, y), restoring the paint's typeface afterwards. */
    public void draw(Canvas canvas, float x, float y, Paint paint) {
        Typeface previous = paint.getTypeface();
        paint.setTypeface(this.typeface);
        char[] chars = Character.toChars(this.codePoint);
        canvas.drawText(chars, 0, chars.length, x, y, paint);
        paint.setTypeface(previous);
    }
}
