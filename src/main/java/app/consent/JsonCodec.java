/*
 * Wraps one shared Jackson ObjectMapper that is set to skip unknown JSON properties. Jackson's
 * checked processing failures become IllegalArgumentException carrying the simple type name, so
 * callers need not catch checked exceptions.
 */
package app.consent;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/** JSON to and from objects, through Jackson; unknown properties are ignored on reading. */
public class JsonCodec {
    private static final JsonCodec INSTANCE = new JsonCodec();

    /**
     * Protected so subclasses such as JsonMapper reuse this same configured mapper.
     */
    protected final ObjectMapper mapper =
            new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    public static JsonCodec getInstance() {
        return INSTANCE;
    }

    public <T> T fromJson(String json, Class<T> type) {
        try {
            return mapper.readValue(json, type);
        } catch (JsonProcessingException e) {
            // The Jackson exception is kept as the cause, so its error location stays in the stack
            // trace.
            throw new IllegalArgumentException("Could not read " + type.getSimpleName() + " from JSON", e);
        }
    }

    public String serialize(Object value) {
        try {
            return mapper.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException("Could not write JSON", e);
        }
    }
}
