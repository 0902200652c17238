package app.consent;

import java.util.HashMap;

/**
 * A cache kept by a parcel reader or writer (by class name: the read and write methods and the
 * parcelizer classes found so far).
 */
public final class CacheMap<K, V> extends HashMap<K, V> {
}
