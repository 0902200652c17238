/*
 * Builds an org.json value tree from a serializer's calls and renders it as JSON text.
 * beginStructure starts a JSONObject. Each field name is either passed in directly or staged in
 * pendingName by encodeInlineElement for the next value call. Nested values are written by child
 * encoders that share the configuration, and each child's result is stored under the field name.
 */
package app.consent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Writes a value with a serializer as JSON. With encodeDefaults off, optional elements that hold
 * null are left out (the serializers check configuration.encodeDefaults).
 */
public final class StreamingJsonEncoder implements CompositeEncoder, PrimitiveEncoder {
    public static final class Configuration {
        public final boolean encodeDefaults;

        public Configuration(boolean encodeDefaults) {
            this.encodeDefaults = encodeDefaults;
        }
    }

    public final Configuration configuration;
    /**
     * Starts as JSONObject.NULL, so a serializer that writes nothing renders as the text null.
     */
    private Object result = JSONObject.NULL;
    private JSONObject object;
    /**
     * Set by encodeInlineElement and cleared by whichever call consumes it, so a name applies to
     * exactly one following value; when it is null, the value becomes this encoder's whole result.
     */
    private String pendingName;

    public StreamingJsonEncoder(Configuration configuration) {
        this.configuration = configuration;
    }

    /** value as JSON text, written by serializer. */
    public static String encode(Object value, Field serializer, boolean encodeDefaults) {
        StreamingJsonEncoder encoder = new StreamingJsonEncoder(new Configuration(encodeDefaults));
        encoder.encodeSerializableValue(value, serializer);
        Object result = encoder.result;
        // A bare string must be quoted to be valid JSON text, while objects and numbers already
        // print as JSON: result a gives "a" with its quotes, and 5L gives 5.
        return result instanceof String ? JSONObject.quote((String) result) : String.valueOf(result);
    }

    private void put(String name, Object value) {
        try {
            // A missing name means a top-level value, so it replaces the result instead of going
            // into an object; object is set only by beginStructure.
            if (name == null) {
                result = value;
            } else {
                // Null is stored as JSONObject.NULL because JSONObject.put with a null value
                // removes the key instead of writing null.
                object.put(name, value == null ? JSONObject.NULL : value);
            }
        } catch (JSONException e) {
            throw new SerializationException("Cannot write " + name + ": " + e.getMessage());
        }
    }

    /**
     * A null value short-circuits to JSONObject.NULL without calling the serializer; otherwise a
     * separate encoder captures the nested value, which leaves this encoder's object and
     * pendingName untouched.
     */
    Object encodeChild(Object value, Field serializer) {
        if (value == null) {
            return JSONObject.NULL;
        }
        StreamingJsonEncoder child = new StreamingJsonEncoder(configuration);
        serializer.serialize(child, value);
        return child.result;
    }

    @Override
    public CompositeEncoder beginStructure(Element descriptor) {
        // Each call replaces both object and result with a new empty JSONObject.
        object = new JSONObject();
        result = object;
        return this;
    }

    @Override
    public void encodeString(String value) {
        String name = pendingName;
        pendingName = null;
        put(name, value);
    }

    @Override
    public void encodeLong(long value) {
        String name = pendingName;
        pendingName = null;
        put(name, value);
    }

    @Override
    public void encodeInlineElement(Element descriptor, int index) {
        // Only records the name; the value arrives with the next encodeString, encodeLong,
        // encodeSerializableValue or encodeJson call.
        pendingName = descriptor.getElementName(index);
    }

    @Override
    public void encodeSerializableValue(Object value, Field serializer) {
        String name = pendingName;
        pendingName = null;
        put(name, encodeChild(value, serializer));
    }

    @Override
    public void encodeStringElement(String value, Element descriptor, int index) {
        put(descriptor.getElementName(index), value);
    }

    @Override
    public void encodeNullableSerializableElement(Object value, Field serializer, Element descriptor, int index) {
        put(descriptor.getElementName(index), encodeChild(value, serializer));
    }

    @Override
    public void endStructure() {
    }

    /** Puts a finished JSON value (a map's object) as this encoder's result. */
    public void encodeJson(Object json) {
        String name = pendingName;
        pendingName = null;
        put(name, json);
    }
}
