package kotlinx.serialization.json;

/** The serializer of JSON arrays: one shared instance (the JSON format's own serializer object). */
public final class JsonArraySerializer {
    public static final JsonArraySerializer INSTANCE = new JsonArraySerializer();

    private JsonArraySerializer() {
    }
}
