package app.consent;

/** A mutable cell shared between a function and the lambdas it creates. */
public final class ObjectRef<T> {
    public T element;

    public static <T> ObjectRef<T> create() {
        return new ObjectRef<>();
    }

    @Override
    public String toString() {
        return String.valueOf(element);
    }
}
