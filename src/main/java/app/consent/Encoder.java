package app.consent;

/**
 * Writes one value: a structure (through a CompositeEncoder) or a primitive.
 */
public interface Encoder {
    CompositeEncoder beginStructure(Element descriptor);

    void encodeString(String value);

    void encodeLong(long value);
}
