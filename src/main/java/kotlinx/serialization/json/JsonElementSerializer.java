package kotlinx.serialization.json;

/** The serializer of any JSON element (object, array or primitive): one shared instance (the JSON format's own serializer object). */
public final class JsonElementSerializer {
    public static final JsonElementSerializer INSTANCE = new JsonElementSerializer();

    private JsonElementSerializer() {
    }
}
