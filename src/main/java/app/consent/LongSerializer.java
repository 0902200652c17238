/*
 * Writes and reads a Long as a primitive long through the encoder and decoder, under one shared
 * descriptor of kind LONG.
 */
package app.consent;

/**
 * The serializer of a long.
 */
public final class LongSerializer implements Field<Long> {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final Element descriptor = new PrimitiveElement("kotlin.Long", SerialKind.LONG);

    private LongSerializer() {
    }

    @Override
    public Element getDescriptor() {
        return descriptor;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        // Unboxes value, so a null or a non-Long value throws.
        encoder.encodeLong((Long) value);
    }
}
