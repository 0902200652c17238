/*
 * Compares two nullable Comparables. Null orders before any non-null value, and identical
 * references, including two nulls, compare as 0.
 */
package app.consent;

public abstract class NullSafeComparer {
    public static final <T extends Comparable<?>> int compareNullable(T comparable, T comparable2) {
        if (comparable == comparable2) {
            return 0;
        }
        if (comparable == null) {
            return -1;
        }
        if (comparable2 == null) {
            return 1;
        }
        return ((Comparable<Object>) comparable).compareTo(comparable2);
    }
}
