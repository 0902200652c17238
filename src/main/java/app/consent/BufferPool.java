package app.consent;

/** The pool of the byte buffers that image streams are read into. */
public final class BufferPool extends BucketPool {
    public BufferPool(TrimRegistry trimRegistry, PoolSettings settings, PoolStatsListener stats) {
        super(trimRegistry, settings, stats);
    }
}
