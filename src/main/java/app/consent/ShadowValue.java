package app.consent;

/**
 * One packed shadow offset value, as held by a state.
 */
public final class ShadowValue {
    public final long offset;

    public ShadowValue(long offset) {
        this.offset = offset;
    }
}
