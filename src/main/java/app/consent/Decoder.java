package app.consent;

/**
 * Reads one value: a structure (through a CompositeDecoder) or a primitive.
 */
public interface Decoder {
    CompositeDecoder beginStructure(Element descriptor);

    String decodeString();

    long decodeLong();
}
