/*
 * Walks an already parsed org.json tree for a serializer. decode parses the text once with
 * JSONTokener, and each nested value then gets its own decoder wrapping just that value. Structure
 * reads go through object(), which rejects any non-object. decodeElementIndex steps a cursor
 * through the descriptor's indexes and reports only the names present in the JSON.
 */
package app.consent;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Reads a value with a serializer from parsed JSON (org.json values). An object's elements are
 * offered in descriptor order; JSON keys the descriptor does not name are ignored.
 */
public final class JsonDecoder implements Decoder, CompositeDecoder {
    public final Object value;
    /**
     * The next descriptor index that decodeElementIndex checks. It only grows, so each present
     * element is reported once per decoder.
     */
    private int position;

    public JsonDecoder(Object value) {
        this.value = value;
    }

    /** Reads json (any JSON value) with serializer. */
    public static Object decode(String json, Field serializer) {
        try {
            return serializer.deserialize(new JsonDecoder(new JSONTokener(json).nextValue()));
        } catch (JSONException e) {
            throw new SerializationException("Malformed JSON: " + e.getMessage());
        }
    }

    private JSONObject object() {
        if (!(value instanceof JSONObject)) {
            throw new SerializationException("Expected a JSON object but found " + value);
        }
        return (JSONObject) value;
    }

    private Object element(Element descriptor, int index) {
        return object().opt(descriptor.getElementName(index));
    }

    @Override
    public CompositeDecoder beginStructure(Element descriptor) {
        // A fresh decoder, so its position starts at zero whatever this one has already read.
        return new JsonDecoder(object());
    }

    @Override
    public String decodeString() {
        if (value == null || value == JSONObject.NULL) {
            throw new SerializationException("Expected a string but found null");
        }
        // Any non-null value is accepted and turned to text, so a JSON number 42 reads as "42".
        return value.toString();
    }

    @Override
    public long decodeLong() {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        try {
            // A string such as "123" is parsed here, while a double 1.9 takes the Number path
            // above and truncates to 1.
            return Long.parseLong(String.valueOf(value));
        } catch (NumberFormatException e) {
            throw new SerializationException("Expected a number but found " + value);
        }
    }

    @Override
    public int decodeElementIndex(Element descriptor) {
        JSONObject object = object();
        while (position < descriptor.getElementsCount()) {
            int index = position++;
            // A key whose value is JSON null still counts as present, because has checks the key
            // only.
            if (object.has(descriptor.getElementName(index))) {
                return index;
            }
        }
        return DECODE_DONE;
    }

    @Override
    public String decodeStringElement(Element descriptor, int index) {
        return new JsonDecoder(element(descriptor, index)).decodeString();
    }

    @Override
    public long decodeLongElement(Element descriptor, int index) {
        return new JsonDecoder(element(descriptor, index)).decodeLong();
    }

    @Override
    public Object decodeSerializableElement(Field serializer, Element descriptor, int index) {
        return serializer.deserialize(new JsonDecoder(element(descriptor, index)));
    }

    @Override
    public Object decodeNullableSerializableElement(Field serializer, Element descriptor, int index) {
        Object element = element(descriptor, index);
        // A missing key (opt gives null) and an explicit JSON null both give null without calling
        // the serializer.
        if (element == null || element == JSONObject.NULL) {
            return null;
        }
        return serializer.deserialize(new JsonDecoder(element));
    }

    @Override
    public void endStructure(Element descriptor) {
    }

    public boolean isNull() {
        return value == null || value == JSONObject.NULL;
    }
}
