/*
 * Hands out one ClassMetadata per class from a shared concurrent map, creating it on the first
 * request.
 */
package app.consent;

import java.util.concurrent.ConcurrentHashMap;

/** One ClassMetadata per class, made on first use. */
public final class ClassMetadataCache {
    public static final ClassMetadataCache INSTANCE = new ClassMetadataCache();

    private final ConcurrentHashMap<Class<?>, ClassMetadata> cache = new ConcurrentHashMap<>();

    public ClassMetadata get(Class<?> type) {
        // computeIfAbsent runs the ClassMetadata constructor at most once per class, even when
        // calls race.
        return this.cache.computeIfAbsent(type, ClassMetadata::new);
    }
}
