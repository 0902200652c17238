package app.consent;

/** The bucket sizes of a pool (array lengths it keeps) and the most bytes it may keep (-1: no limit). */
public final class PoolSettings {
    public final int[] bucketSizes;
    public final int maxBytes;

    public PoolSettings(int[] bucketSizes, int maxBytes) {
        this.bucketSizes = bucketSizes;
        this.maxBytes = maxBytes;
    }
}
