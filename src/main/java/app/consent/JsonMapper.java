package app.consent;

import java.util.Map;

/**
 * Turns JSON text, or values already parsed from it (maps, lists), into typed objects through
 * Jackson. Reading fails soft: a value that does not fit gives null, which callers treat as "no or
 * bad data". One shared instance, reached under several names.
 */
public class JsonMapper extends JsonCodec {

    public static JsonMapper getDefault() {
        return CustomActionSerializer.INSTANCE;
    }

    public static JsonMapper getInstance() {
        return CustomActionSerializer.INSTANCE;
    }

    public static JsonMapper get() {
        return CustomActionSerializer.INSTANCE;
    }

    public static JsonMapper instance() {
        return CustomActionSerializer.INSTANCE;
    }

    public static JsonMapper getCustom() {
        return CustomActionSerializer.INSTANCE;
    }

    /**
     * source may be JSON text or a parsed value. Null, blank text, or a value that does not fit the
     * type gives null.
     */
    public final <T> T convertValue(Class<T> type, Object source) {
        if (source == null) {
            return null;
        }
        try {
            if (source instanceof String) {
                String json = (String) source;
                return json.trim().isEmpty() ? null : mapper.readValue(json, type);
            }
            if (source instanceof org.json.JSONObject || source instanceof org.json.JSONArray) {
                return mapper.readValue(source.toString(), type);
            }
            return mapper.convertValue(source, type);
        } catch (Exception e) {
            RltsLogger.INSTANCE.info("JsonMapper", "Could not read " + type.getSimpleName() + ": " + e.getMessage());
            return null;
        }
    }

    public final <T> T readValue(Class<T> type, Object source) {
        return convertValue(type, source);
    }

    public final <T> T readValue(String json, Class<T> type) {
        return convertValue(type, json);
    }

    public final <T> T parse(Class<T> type, Object source) {
        return convertValue(type, source);
    }

    public final <T> T fromJson(Class<T> type, Object source) {
        return convertValue(type, source);
    }

    /** A JSON object's text as a map, or null. */
    public final Map<String, Object> toMap(String json) {
        return convertValue(Map.class, json);
    }
}
