/*
 * Caches, per Context, a pair of a binder and a volumetric window token in a WeakHashMap, so an
 * entry goes away once its context is no longer strongly reachable. It also holds the reflectively
 * found getWindowToken method. tokenFor and ContextTokenProvider read the pairs, falling back from
 * a context to its application context.
 */
package app.consent;

import android.content.Context;
import android.os.IBinder;

import horizonos.view.VolumetricWindowToken;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class WindowTokenCache {

    public static final Map<Context, Pair3<IBinder, VolumetricWindowToken>> tokenByContext;
    public static final ValueHolder reflectiveLookup;

    static {
        tokenByContext = new WeakHashMap<>();
        reflectiveLookup = LazyFactory2.create(LazyMode.PUBLICATION, ReflectiveTokenLookup.INSTANCE);
    }

    /**
     * Returns the context's token when its pair has one, else the application context's token,
     * else null. A pair whose token is null counts as absent for the first lookup.
     */
    public static final VolumetricWindowToken tokenFor(final Context context) {
        final Map<Context, Pair3<IBinder, VolumetricWindowToken>> tokenByContext = WindowTokenCache.tokenByContext;
        final Pair3 pair = tokenByContext.get(context);
        if (pair != null) {
            final VolumetricWindowToken volumetricWindowToken = (VolumetricWindowToken) pair.second;
            if (volumetricWindowToken != null) {
                return volumetricWindowToken;
            }
        }
        final Pair3 pair2 = tokenByContext.get(context.getApplicationContext());
        if (pair2 == null) {
            return null;
        }
        return (VolumetricWindowToken) pair2.second;
    }
}
