/*
 * Lazily fetches a value from the common registry by the stored id and caches it in a volatile
 * field.
 */
package app.consent;

public final class SizedLazy implements ThreadLocalRef {
    public final int size;
    public volatile Object cachedValue;

    public SizedLazy(int i) {
        this.size = i;
    }

    // Resolves the value once, using double-checked locking.
    @Override
    public final Object get() {
        // A null lookup result is not cached, so the registry is queried again on the next call.
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    this.cachedValue = CommonUtils.getFromRegistry(this.size);
                }
            }
        }
        return this.cachedValue;
    }
}
