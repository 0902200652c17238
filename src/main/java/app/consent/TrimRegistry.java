package app.consent;

import java.util.concurrent.CopyOnWriteArrayList;

/** The pools that give their kept arrays up when memory runs low (trim). */
public final class TrimRegistry {
    private final CopyOnWriteArrayList<BucketPool> pools = new CopyOnWriteArrayList<>();

    public void register(BucketPool pool) {
        pools.addIfAbsent(pool);
    }

    /** Empties every registered pool (call from onTrimMemory / onLowMemory). */
    public void trim() {
        for (BucketPool pool : pools) {
            pool.trim();
        }
    }
}
