package app.consent;

/**
 * A shadow's two packed offsets and the packed pair of its two other values.
 */
public final class ShadowSpec {
    public final long first;
    public final long second;
    public final long combined;

    public ShadowSpec(long first, long second, long combined) {
        this.first = first;
        this.second = second;
        this.combined = combined;
    }
}
