/*
 * Builds an immutable one-entry map from a pair's first and second values.
 */
package app.consent;

import java.util.Collections;
import java.util.Map;

/**
 * A map of one entry.
 */
public final class SingletonMaps {
    private SingletonMaps() {
    }

    /**
     * The result rejects puts and removes, as Collections.singletonMap does.
     */
    public static <K, V> Map<K, V> mapOf(Pair<K, V> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
