package app.consent;

/**
 * The serializer of a class: it also gives the serializers of its elements and type parameters.
 */
public interface GeneratedSerializer<T> extends Field<T> {
    Field<?>[] childSerializers();

    Field<?>[] typeParametersSerializers();
}
