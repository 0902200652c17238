package app.consent;

/** The span factory a glyph-span handler was given (the handler itself makes GlyphSpans). */
public class SpanCreator {
}
