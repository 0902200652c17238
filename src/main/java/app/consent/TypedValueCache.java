package app.consent;

import android.util.TypedValue;

/**
 * Pool of reusable TypedValue objects that can be emptied under the cache's lock.
 */
public final class TypedValueCache {

    public final ObjectPool<TypedValue> pool = ObjectPool.create();

    public final void clearCache() {
        synchronized (this) {
            this.pool.clear();
        }
    }

}
