package app.consent;

/**
 * A state read through its value: unwrap/valueOf give the current value of a state (a
 * ReadableState), or the object itself when it is no state.
 */
public interface ShadowValueUnwrapper extends ReadableState<Object> {
    static Object unwrap(Object state) {
        return state instanceof ReadableState ? ((ReadableState) state).getValue() : state;
    }

    static Object valueOf(Object state) {
        return unwrap(state);
    }
}
