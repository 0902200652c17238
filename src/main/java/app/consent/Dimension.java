/*
 * A dp length with value equality. Float.compare and floatToIntBits treat NaN as equal to itself
 * and 0.0 as different from -0.0, so equals and hashCode agree.
 */
package app.consent;

/** A design-token length in dp (see SpacingTokens). */
public final class Dimension {
    public final float dp;

    public Dimension(float dp) {
        this.dp = dp;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Dimension && Float.compare(((Dimension) other).dp, dp) == 0;
    }

    @Override
    public int hashCode() {
        return Float.floatToIntBits(dp);
    }

    @Override
    public String toString() {
        return dp + ".dp";
    }
}
