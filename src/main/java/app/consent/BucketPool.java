package app.consent;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps released byte arrays in buckets of the configured sizes and hands them out again; a size
 * above every bucket is allocated and never kept. Registered with the trim registry.
 */
public class BucketPool implements BytePool {
    public final PoolSettings settings;
    public final PoolStatsListener stats;
    private final Map<Integer, ArrayDeque<byte[]>> buckets = new HashMap<>();
    private long keptBytes;

    public BucketPool(TrimRegistry trimRegistry, PoolSettings settings, PoolStatsListener stats) {
        this.settings = settings != null ? settings : new PoolSettings(BitmapBuckets.sizes, -1);
        this.stats = stats;
        if (trimRegistry != null) {
            trimRegistry.register(this);
        }
    }

    /** The smallest bucket size that holds size bytes; size itself when no bucket does. */
    protected int bucketFor(int size) {
        for (int bucket : settings.bucketSizes) {
            if (bucket >= size) {
                return bucket;
            }
        }
        return size;
    }

    @Override
    public synchronized byte[] get(int size) {
        int bucket = bucketFor(size);
        ArrayDeque<byte[]> kept = buckets.get(bucket);
        byte[] array = kept == null ? null : kept.poll();
        if (array != null) {
            keptBytes -= array.length;
            if (stats != null) stats.onReuse(array.length);
            return array;
        }
        if (stats != null) stats.onAlloc(bucket);
        return new byte[bucket];
    }

    @Override
    public synchronized void release(byte[] array) {
        if (array == null) {
            return;
        }
        if (stats != null) stats.onRelease(array.length);
        boolean isBucket = bucketFor(array.length) == array.length && isBucketSize(array.length);
        if (!isBucket || settings.maxBytes >= 0 && keptBytes + array.length > settings.maxBytes) {
            return;
        }
        buckets.computeIfAbsent(array.length, k -> new ArrayDeque<>()).push(array);
        keptBytes += array.length;
    }

    private boolean isBucketSize(int length) {
        for (int bucket : settings.bucketSizes) {
            if (bucket == length) {
                return true;
            }
        }
        return false;
    }

    /** Drops every kept array. */
    public synchronized void trim() {
        buckets.clear();
        keptBytes = 0;
    }
}
