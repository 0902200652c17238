package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * One animated value of a shadow transition. Animations jump to their target here, so the value is
 * the target given last.
 */
public final class ShadowLayerState<T> implements ReadableState<T> {
    public final ColorStateMap converter;
    public final MutableState valueState;
    public ShadowLayerProvider spec;

    public ShadowLayerState(Object initialValue, ColorStateMap converter) {
        this.converter = converter;
        this.valueState = Checks.mutableStateOf(initialValue);
    }

    /** Moves to the target value with the given spec. */
    public void update(ShadowLayerProvider spec, Object targetValue) {
        this.spec = spec;
        if (!java.util.Objects.equals(valueState.getValue(), targetValue)) {
            valueState.setValue(targetValue);
        }
    }

    @Override
    public T getValue() {
        return (T) valueState.getValue();
    }
}
