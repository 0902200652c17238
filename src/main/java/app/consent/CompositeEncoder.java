package app.consent;

/**
 * Writes the elements of a structure.
 */
public interface CompositeEncoder {
    void encodeStringElement(String value, Element descriptor, int index);

    void encodeNullableSerializableElement(Object value, Field serializer, Element descriptor, int index);

    void endStructure();
}
