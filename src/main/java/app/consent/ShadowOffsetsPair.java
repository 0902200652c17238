package app.consent;

import java.util.Objects;

/**
 * The two shadow layers of a shadow style (primary and secondary) with the value they were made
 * from (source).
 */
public final class ShadowOffsetsPair {
    public final Object source;
    public final ShadowColorValue primary;
    public final ShadowColorValue secondary;

    public ShadowOffsetsPair(Object source, ShadowColorValue primary, ShadowColorValue secondary) {
        this.source = source;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * The pair a source value stands for: a pair is itself, a single layer is used for both layers,
     * anything else (or null) has no visible layers.
     */
    public static ShadowOffsetsPair fromSource(Composer composer, Object source) {
        if (source instanceof ShadowOffsetsPair) {
            return (ShadowOffsetsPair) source;
        }
        if (source instanceof ShadowColorValue) {
            return new ShadowOffsetsPair(source, (ShadowColorValue) source, (ShadowColorValue) source);
        }
        return new ShadowOffsetsPair(source, ShadowColorValue.NONE, ShadowColorValue.NONE);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShadowOffsetsPair)) {
            return false;
        }
        ShadowOffsetsPair other = (ShadowOffsetsPair) o;
        return Objects.equals(source, other.source) && primary.equals(other.primary) && secondary.equals(other.secondary);
    }

    @Override
    public int hashCode() {
        return Objects.hash(source, primary, secondary);
    }
}
