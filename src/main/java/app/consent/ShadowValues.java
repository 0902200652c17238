/*
 * An immutable set of shadow values compared by value: the layer pair through its own equals, and
 * the four colours as exact longs.
 */
package app.consent;

import java.util.Objects;

/** The values of a shadow style: its two layers (offsets) and four packed colours. */
public final class ShadowValues {
    public final ShadowOffsetsPair offsets;
    public final long color1;
    public final long color2;
    public final long color3;
    public final long color4;

    public ShadowValues(ShadowOffsetsPair offsets, long color1, long color2, long color3, long color4) {
        this.offsets = offsets;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ShadowValues)) {
            return false;
        }
        ShadowValues other = (ShadowValues) o;
        // Objects.equals allows offsets to be null on either side, and two nulls count as equal.
        return Objects.equals(offsets, other.offsets) && color1 == other.color1 && color2 == other.color2
                && color3 == other.color3 && color4 == other.color4;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the four longs and hashes the same fields that equals compares.
        return Objects.hash(offsets, color1, color2, color3, color4);
    }
}
