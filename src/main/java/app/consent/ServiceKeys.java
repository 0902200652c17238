package app.consent;

/**
 * Maps a service type to its key in the object graph.
 */
public final class ServiceKeys {
    private ServiceKeys() {
    }

    public static <T> ServiceKey<T> of(Class<T> type) {
        if (type == IntentLauncher.class) {
            return new ServiceKey<>(type, Flags.LAUNCHER);
        }
        throw new IllegalArgumentException("No graph binding for " + type.getName());
    }
}
