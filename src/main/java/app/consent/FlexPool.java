package app.consent;

/** The pool of the flexible byte arrays that decoders borrow (no stats). */
public final class FlexPool extends BucketPool {
    public FlexPool(TrimRegistry trimRegistry, PoolSettings settings) {
        super(trimRegistry, settings, null);
    }
}
