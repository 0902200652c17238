package app.consent;

import java.util.concurrent.ConcurrentHashMap;

/** Process-wide states by name: each is built once, by its factory applied to its adapter. */
public final class NamedStateRegistry {
    private static final ConcurrentHashMap<String, Object> STATES = new ConcurrentHashMap<>();

    private NamedStateRegistry() {
    }

    public static Object getOrCreateNamedState(String name, Function1 factory, Object adapter) {
        return STATES.computeIfAbsent(name, key -> factory.invoke(adapter));
    }
}
