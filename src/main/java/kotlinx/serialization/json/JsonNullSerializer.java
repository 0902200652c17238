package kotlinx.serialization.json;

/** The serializer of the JSON null: one shared instance (the JSON format's own serializer object). */
public final class JsonNullSerializer {
    public static final JsonNullSerializer INSTANCE = new JsonNullSerializer();

    private JsonNullSerializer() {
    }
}
