/*
 * Wraps another image sequence with an LRU memo keyed by the request's uri. The lookup and the
 * insert each lock the map, but inner.produce runs outside the lock, so two threads missing the
 * same uri may both call inner, and the later put wins.
 */
package app.consent;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps the last results of a sequence by uri (up to 16), so a repeated request is not redone. */
public final class CachedSequence implements ImageSequence {
    private static final int MAX_ENTRIES = 16;
    public final ImageSequence inner;
    /**
     * The third argument turns on access order, so get moves an entry to the end and a 17th insert
     * evicts the least recently used entry.
     */
    private final Map<Object, Object> cache = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > MAX_ENTRIES;
        }
    };

    public CachedSequence(ImageSequence inner) {
        this.inner = inner;
    }

    @Override
    public Object produce(ImageRequest request) throws IOException {
        Object key = request.uri;
        synchronized (cache) {
            Object cached = cache.get(key);
            if (cached != null) {
                return cached;
            }
        }
        Object result = inner.produce(request);
        // A null result or a null uri is not stored, so such requests reach inner every time.
        if (result != null && key != null) {
            synchronized (cache) {
                cache.put(key, result);
            }
        }
        return result;
    }
}
