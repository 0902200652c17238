/*
 * Lazily obtains a value from ProviderRegistry for the stored id and caches it in a volatile
 * field.
 */
package app.consent;

public final class IntCapacityLazy implements ThreadLocalRef {
    public final int capacity;
    public volatile Object cachedValue;

    public IntCapacityLazy(int i) {
        this.capacity = i;
    }

    // Resolves the value once, using double-checked locking.
    @Override
    public final Object get() {
        // A null result is not cached, so provide runs again on the next get.
        if (this.cachedValue == null) {
            synchronized (this) {
                if (this.cachedValue == null) {
                    this.cachedValue = ProviderRegistry.provide(this.capacity);
                }
            }
        }
        return this.cachedValue;
    }
}
