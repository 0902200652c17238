package app.consent;

/** The pool of small byte arrays (the default bucket sizes, no limit, no stats). */
public final class ArrayPool extends BucketPool {
    public ArrayPool(TrimRegistry trimRegistry) {
        super(trimRegistry, new PoolSettings(BitmapBuckets.sizes, -1), null);
    }
}
