package kotlinx.serialization.json;

/** The serializer of JSON literals (strings, numbers, booleans): one shared instance (the JSON format's own serializer object). */
public final class JsonLiteralSerializer {
    public static final JsonLiteralSerializer INSTANCE = new JsonLiteralSerializer();

    private JsonLiteralSerializer() {
    }
}
