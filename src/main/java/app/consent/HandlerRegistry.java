package app.consent;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The entry handlers of a client by key, in the order they were configured. */
public final class HandlerRegistry<K> {
    public final Map<K, EntryHandler> handlers;

    public HandlerRegistry(LinkedHashMap<K, EntryHandler> handlers) {
        this.handlers = Collections.unmodifiableMap(handlers);
    }

    public EntryHandler get(K key) {
        return handlers.get(key);
    }
}
