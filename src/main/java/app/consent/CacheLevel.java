package app.consent;

/** How far an image request may go for its bitmap: the memory cache only, or a full fetch. */
public enum CacheLevel {
    FULL_FETCH,
    DISK_CACHE,
    ENCODED_MEMORY_CACHE,
    BITMAP_MEMORY_CACHE
}
