package app.consent;

/**
 * Reads the elements of a structure: decodeElementIndex gives the next element present, or -1
 * when none is left.
 */
public interface CompositeDecoder {
    int DECODE_DONE = -1;

    int decodeElementIndex(Element descriptor);

    String decodeStringElement(Element descriptor, int index);

    long decodeLongElement(Element descriptor, int index);

    Object decodeSerializableElement(Field serializer, Element descriptor, int index);

    Object decodeNullableSerializableElement(Field serializer, Element descriptor, int index);

    void endStructure(Element descriptor);
}
