package app.consent;

/**
 * A value loaded from resources (a vector image, say) and the configuration changes it depends
 * on: a change under that mask drops it from the ResourceCache.
 */
public final class CachedResource {
    public final Object value;
    public final int configChanges;

    public CachedResource(Object value, int configChanges) {
        this.value = value;
        this.configChanges = configChanges;
    }
}
