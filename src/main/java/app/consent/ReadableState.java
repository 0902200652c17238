package app.consent;

/**
 * A state that can be read: getValue() is its current value.
 */
public interface ReadableState<T> extends State<T> {
    @Override
    T getValue();

    /** The value of a state passed as an Object. */
    static Object read(Object state) {
        return ((ReadableState) state).getValue();
    }

    static float floatValue(ReadableState state) {
        return ((Number) state.getValue()).floatValue();
    }
}
