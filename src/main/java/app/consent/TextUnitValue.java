/*
 * Wraps a long that marks a text unit type, with value equality and a readable name.
 */
package app.consent;

public final class TextUnitValue {

    public final long value;

    public TextUnitValue(long value) {
        this.value = value;
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof TextUnitValue)) {
            return false;
        }
        long j2 = ((TextUnitValue) obj).value;
        // Equality depends only on the stored long; other types never compare equal.
        return false | (this.value == j2);
    }

    public int hashCode() {
        return ComposerHelpers.hashOf(this.value);
    }

    /**
     * Zero prints Unspecified, the two fixed constants print Sp and Em, and any other value prints
     * Invalid.
     */
    public String toString() {
        long j = this.value;
        if (j == 0) {
            return "Unspecified";
        }
        if (j == 4294967296L) {
            return "Sp";
        }
        return j == 8589934592L ? "Em" : "Invalid";
    }
}
