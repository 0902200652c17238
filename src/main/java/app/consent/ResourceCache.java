package app.consent;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/**
 * Maps resource keys to weakly held cached resources.
 */
public final class ResourceCache {

    public final HashMap<ResourceKey, WeakReference<CachedResource>> entries = BooleanUtils.newHashMap();

}
