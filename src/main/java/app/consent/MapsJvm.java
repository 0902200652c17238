package app.consent;

import java.util.Collections;
import java.util.Map;

/**
 * Map factories.
 */
public final class MapsJvm {
    private MapsJvm() {
    }

    /** A read-only map of one pair. */
    public static <K, V> Map<K, V> mapOf(Pair<K, V> pair) {
        return Collections.singletonMap(pair.first, pair.second);
    }
}
