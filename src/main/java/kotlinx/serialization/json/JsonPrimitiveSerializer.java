package kotlinx.serialization.json;

/** The serializer of JSON primitives (null or a literal): one shared instance (the JSON format's own serializer object). */
public final class JsonPrimitiveSerializer {
    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    private JsonPrimitiveSerializer() {
    }
}
