package app.consent;

/** A solid text colour as the sections name it. */
public final class SpanStyleColor extends SolidForeground {
    public SpanStyleColor(long color) {
        super(color);
    }
}
