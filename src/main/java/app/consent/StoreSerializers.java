package app.consent;

/**
 * A JSON format: reads payload text with a serializer. Unknown keys are ignored.
 */
public final class StoreSerializers {
    public static final StoreSerializers DEFAULT = new StoreSerializers(true);
    public final boolean ignoreUnknownKeys;

    public StoreSerializers(boolean ignoreUnknownKeys) {
        this.ignoreUnknownKeys = ignoreUnknownKeys;
    }

    /** json read with serializer; malformed or unfitting JSON throws SerializationException. */
    public final Object get(String json, Field serializer) {
        return JsonDecoder.decode(json, serializer);
    }
}
