package app.consent;

/** Receives each glyph match found in a text; handleMatch returns false to stop matching. */
public interface SpanCallback {
    boolean handleMatch(GlyphInfo glyphInfo, CharSequence text, int start, int end);

    Object getResult();
}
