package app.consent;

/**
 * An encoder that writes an element in two steps: encodeInlineElement names it, the next encode
 * call writes its value.
 */
public interface PrimitiveEncoder extends Encoder {
    void encodeInlineElement(Element descriptor, int index);

    void encodeSerializableValue(Object value, Field serializer);
}
