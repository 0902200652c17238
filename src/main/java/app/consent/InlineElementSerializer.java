/*
 * Serializes an inline class by handing every call to the serializer of its single wrapped value,
 * so the wrapper adds no structure of its own and its descriptor is the wrapped value's.
 */
package app.consent;

/**
 * The serializer of an inline class: the one wrapped value, read and written with its serializer.
 */
public final class InlineElementSerializer implements GeneratedSerializer<Object> {
    public final Field serializer;

    public InlineElementSerializer(Field serializer) {
        this.serializer = serializer;
    }

    @Override
    public Field<?>[] childSerializers() {
        // The only child is the wrapped value's serializer.
        return new Field[] {serializer};
    }

    @Override
    public Field<?>[] typeParametersSerializers() {
        // There are no type parameters, so the shared empty array is returned.
        return EmptyResult.INSTANCE;
    }

    @Override
    public Element getDescriptor() {
        return serializer.getDescriptor();
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return serializer.deserialize(decoder);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        serializer.serialize(encoder, value);
    }
}
