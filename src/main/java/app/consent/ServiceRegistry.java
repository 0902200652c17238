package app.consent;

/**
 * Typed front-end of the object graph: resolve(key) gives the key's value as its type.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry REGISTRY = new ServiceRegistry();
    public static final ServiceRegistry instance = REGISTRY;

    private ServiceRegistry() {
    }

    public static ServiceRegistry get() {
        return REGISTRY;
    }

    public <T> T resolve(ServiceKey<T> key) {
        return key.type.cast(GlobalRegistry.get().resolve(key.id));
    }

    /** Reads json with a serializer (a serialization format's decodeFromString). */
    public Object decode(String json, Field serializer) {
        return JsonDecoder.decode(json, serializer);
    }
}
