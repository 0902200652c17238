/*
 * Recycles byte arrays under a lock. Release pushes onto the front of a deque and trims from the
 * back. Get scans from the front. Stats, when set, is told of each reuse, allocation and release.
 */
package app.consent;

import java.util.ArrayDeque;
import java.util.Iterator;

/**
 * Keeps released arrays up to maxBytes in all, dropping the least recently released first; get
 * reuses the most recent kept array that is large enough.
 */
public final class LruPool implements BytePool {
    public final PoolStatsListener stats;
    public final int maxBytes;
    private final ArrayDeque<byte[]> kept = new ArrayDeque<>();
    private long keptBytes;

    public LruPool(PoolStatsListener stats, int maxBytes) {
        this.stats = stats;
        this.maxBytes = maxBytes;
    }

    @Override
    public synchronized byte[] get(int size) {
        // Takes the first fit, starting from the most recent. With kept [8, 32, 16] from the front
        // and size 10, the 32 is returned even though 16 fits tighter.
        for (Iterator<byte[]> it = kept.iterator(); it.hasNext(); ) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                keptBytes -= array.length;
                if (stats != null) stats.onReuse(array.length);
                return array;
            }
        }
        if (stats != null) stats.onAlloc(size);
        return new byte[size];
    }

    @Override
    public synchronized void release(byte[] array) {
        // An array larger than the whole budget is dropped without a release event.
        if (array == null || array.length > maxBytes) {
            return;
        }
        if (stats != null) stats.onRelease(array.length);
        kept.addFirst(array);
        keptBytes += array.length;
        while (keptBytes > maxBytes) {
            keptBytes -= kept.removeLast().length;
        }
    }
}
