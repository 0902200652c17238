package app.consent;

/**
 * Base of a versioned parcel reader or writer: the caches of read methods, write methods and
 * parcelizer classes that it shares with the parcels it makes for nested objects.
 */
public abstract class BaseParcel {
    public final CacheMap readCache;
    public final CacheMap writeCache;
    public final CacheMap parcelizerCache;

    public BaseParcel(CacheMap readCache, CacheMap writeCache, CacheMap parcelizerCache) {
        this.readCache = readCache;
        this.writeCache = writeCache;
        this.parcelizerCache = parcelizerCache;
    }
}
