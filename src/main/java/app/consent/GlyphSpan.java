package app.consent;

import android.graphics.Canvas;
import android.graphics.Paint;

/** A span that draws its text range as one glyph of a glyph font, scaled to the line. */
public final class GlyphSpan extends FontScaledSpan {
    public GlyphSpan(GlyphInfo glyphInfo) {
        super(glyphInfo);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        this.font.draw(canvas, x, y, paint);
    }
}
