package kotlinx.serialization.json;

/** The serializer of JSON objects: one shared instance (the JSON format's own serializer object). */
public final class JsonObjectSerializer {
    public static final JsonObjectSerializer INSTANCE = new JsonObjectSerializer();

    private JsonObjectSerializer() {
    }
}
