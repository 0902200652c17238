/*
 * Hashes a long by XOR-folding its high and low 32 bits.
 */
package app.consent;

/** Hash helpers. */
public abstract class ObjectHelpers {

    public static int hashLong(long value) {
        return Long.hashCode(value);
    }
}
