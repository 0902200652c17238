/*
 * Converts between a string-keyed map and a JSON object with org.json. Reading takes the
 * JsonDecoder's parsed value and decodes each entry's value with valueSerializer. Writing encodes
 * each value as a child through StreamingJsonEncoder and emits the whole object once.
 */
package app.consent;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The serializer of a map with string keys, written as a JSON object; the values use
 * valueSerializer. Key order is kept.
 */
public final class KeyValueSerializer implements Field<Map> {
    public final Field keySerializer;
    public final Field valueSerializer;
    public final Element descriptor = new PrimitiveElement("kotlin.collections.LinkedHashMap", SerialKind.MAP);

    public KeyValueSerializer(Field keySerializer, Field valueSerializer) {
        this.keySerializer = keySerializer;
        this.valueSerializer = valueSerializer;
    }

    @Override
    public Element getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // The cast means this serializer works only with a JsonDecoder; any other decoder throws
        // ClassCastException.
        Object json = ((JsonDecoder) decoder).value;
        if (!(json instanceof JSONObject)) {
            throw new SerializationException("Expected a JSON object for a map but found " + json);
        }
        JSONObject object = (JSONObject) json;
        Map<Object, Object> map = new LinkedHashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = object.opt(key);
            // JSON null becomes a null map value without going through valueSerializer, so
            // {"a":null} gives key a mapped to null.
            map.put(key, value == JSONObject.NULL ? null : valueSerializer.deserialize(new JsonDecoder(value)));
        }
        return map;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        JSONObject object = new JSONObject();
        StreamingJsonEncoder jsonEncoder = (StreamingJsonEncoder) encoder;
        try {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys become text, so an Integer key 1 is written as "1". Two keys with the same
                // text collapse, and the later entry wins.
                object.put(String.valueOf(entry.getKey()), jsonEncoder.encodeChild(entry.getValue(), valueSerializer));
            }
        } catch (JSONException e) {
            throw new SerializationException("Cannot write map: " + e.getMessage());
        }
        jsonEncoder.encodeJson(object);
    }
}
