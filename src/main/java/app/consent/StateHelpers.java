package app.consent;

/** State reads. */
public abstract class StateHelpers {

    /** The current value of a state. */
    public static Object getValue(Object state) {
        return ((ReadableState) state).getValue();
    }
}
