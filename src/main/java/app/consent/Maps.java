/*
 * Creates an empty, mutable HashMap with inferred key and value types.
 */
package app.consent;

import java.util.HashMap;

/**
 * Map factories.
 */
public final class Maps {
    private Maps() {
    }

    public static <K, V> HashMap<K, V> newHashMap() {
        return new HashMap<>();
    }
}
