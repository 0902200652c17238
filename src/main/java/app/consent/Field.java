package app.consent;

/**
 * A serializer: reads a value of its type from a Decoder and writes one to an Encoder.
 */
public interface Field<T> {
    Element getDescriptor();

    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);
}
