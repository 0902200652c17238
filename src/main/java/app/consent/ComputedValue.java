package app.consent;

/**
 * A state derived from other states: its value is computed by the source from what that reads.
 * The value is computed on every read, so it always follows the states it is derived from (reads
 * inside the source are recorded by the composition that reads this state).
 */
public final class ComputedValue<T> implements ReadableState<T> {
    public final ValueFunction source;

    public ComputedValue(ValueFunction source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) source.compute();
    }
}
