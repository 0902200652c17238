package app.consent;

/** The load factor of the hash collections: at most 25 of every 32 slots are filled (7/8 minus a margin). */
public final class LoadFactors {
    private LoadFactors() {
    }

    /**
     * Compares size against 25/32 of capacity, unsigned: below or equal zero means the table is
     * sparse enough (many deleted slots) to be rehashed in place instead of grown.
     */
    public static int compareToCapacity(int size, int capacity) {
        return Long.compareUnsigned(((long) size) * 32L, ((long) capacity) * 25L);
    }
}
