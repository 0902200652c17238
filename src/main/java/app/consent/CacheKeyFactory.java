package app.consent;

/** Keys of the image pipeline's memory cache: the request's uri text. */
public final class CacheKeyFactory {
    public static final CacheKeyFactory INSTANCE = new CacheKeyFactory();

    public static Object buildCacheKey(CacheKeyFactory factory, ImageRequest request) {
        return request.uri == null ? "" : request.uri.toString();
    }
}
