/*
 * nullable wraps a serializer so JSON null maps to Java null both ways. The descriptor is the
 * wrapped one, and every non-null value is read or written by the wrapped serializer.
 */
package app.consent;

import org.json.JSONObject;

/**
 * Serializers made from other serializers.
 */
public final class BuiltinSerializers {
    private BuiltinSerializers() {
    }

    /** serializer, also accepting null (JSON null). */
    public static Field nullable(Field serializer) {
        return new Field<Object>() {
            @Override
            public Element getDescriptor() {
                return serializer.getDescriptor();
            }

            @Override
            public Object deserialize(Decoder decoder) {
                // Only a JsonDecoder is checked for null; any other decoder goes straight to the
                // wrapped serializer.
                if (decoder instanceof JsonDecoder && ((JsonDecoder) decoder).isNull()) {
                    return null;
                }
                return serializer.deserialize(decoder);
            }

            @Override
            public void serialize(Encoder encoder, Object value) {
                // JSONObject.NULL is the org.json marker for a JSON null, written in place of the
                // value.
                if (value == null) {
                    ((StreamingJsonEncoder) encoder).encodeJson(JSONObject.NULL);
                } else {
                    serializer.serialize(encoder, value);
                }
            }
        };
    }
}
