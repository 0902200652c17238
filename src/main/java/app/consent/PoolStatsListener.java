package app.consent;

/** Told of a pool's allocations, reuses and releases. */
public interface PoolStatsListener {
    void onAlloc(int size);

    void onReuse(int size);

    void onRelease(int size);
}
