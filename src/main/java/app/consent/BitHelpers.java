package app.consent;

/** Hash and changed-word helpers. */
public abstract class BitHelpers {

    public static int hashOf(long value) {
        return Long.hashCode(value);
    }

    /** Slots 0 and 1 (bits 1-6) of a changed word. */
    public static int lowFlags(int changed) {
        return changed & 14 | changed & 112;
    }
}
