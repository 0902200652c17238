/*
 * Serializer for plain strings that decodes and encodes through the decoder's and encoder's string
 * methods. It describes itself with a primitive descriptor named kotlin.String.
 */
package app.consent;

public final class StringSerializer implements Field {
    /**
     * This shared instance serves as both the key and the value serializer of the map serializer
     * in LaunchConsentRequest.
     */
    public static final StringSerializer INSTANCE = new StringSerializer(0);

    public static final Element descriptor = new PrimitiveElement("kotlin.String", StringKind.INSTANCE);

    public StringSerializer() {
    }

    public StringSerializer(int i) {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Checks.checkParameter(decoder, 0);
        return decoder.decodeString();
    }

    @Override
    public final Element getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        String str = (String) obj;
        Checks.checkParameters(encoder, str);
        encoder.encodeString(str);
    }
}
