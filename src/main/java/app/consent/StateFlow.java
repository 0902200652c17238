package app.consent;

/** A state derived from a function: its value is what the function gives when read. */
public final class StateFlow<T> implements ReadableState<T> {
    public final Function0<T> calculation;

    public StateFlow(Function0<T> calculation) {
        this.calculation = calculation;
    }

    @Override
    public T getValue() {
        return calculation.invoke();
    }
}
