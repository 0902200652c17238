package app.consent;

/**
 * The app's one JSON mapper, under the names the custom actions, notifications and provider
 * responses use: serialize(value) writes JSON text, the JsonMapper methods read it.
 */
public final class CustomActionSerializer extends JsonMapper {
    public static final CustomActionSerializer INSTANCE = new CustomActionSerializer();
    public static final CustomActionSerializer instance = INSTANCE;
    public static final CustomActionSerializer serializer = INSTANCE;
    public static final CustomActionSerializer MAPPER = INSTANCE;
    public static final CustomActionSerializer defaultMapper = INSTANCE;

    private CustomActionSerializer() {
    }

    public static CustomActionSerializer getInstance() {
        return INSTANCE;
    }
}
