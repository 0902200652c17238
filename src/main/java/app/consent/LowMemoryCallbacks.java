package app.consent;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

/**
 * Clears a shared typed-value cache whenever the configuration changes, the system reports low
 * memory or it asks to trim memory. Every callback does the same thing, and clearing runs under
 * the cache's own lock.
 */
public final class LowMemoryCallbacks implements ComponentCallbacks2 {
    public final TypedValueCache cache;

    public LowMemoryCallbacks(TypedValueCache typedValueCache) {
        this.cache = typedValueCache;
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        this.cache.clearCache();
    }

    @Override
    @kotlin.Deprecated(message = "This callback is superseded by onTrimMemory")
    public final void onLowMemory() {
        this.cache.clearCache();
    }

    @Override
    public final void onTrimMemory(int level) {
        this.cache.clearCache();
    }
}
