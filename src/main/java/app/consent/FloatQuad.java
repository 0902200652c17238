package app.consent;

/**
 * Holds four float edge values, start, top, end and bottom, fixed at construction. invoke ignores
 * its argument, and its exception comes from ScalarHelpers.
 */
public final class FloatQuad implements Function1 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public FloatQuad(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    @Override
    public final Object invoke(Object p0) {
        // Always throws.
        throw ScalarHelpers.newNullPointer("properties");
    }
}
