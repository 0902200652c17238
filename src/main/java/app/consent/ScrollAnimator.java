package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * One animation of an InfiniteTransitionState, between initial and target values with a spec; its
 * value is an observable state (animations here jump to their target).
 */
public final class ScrollAnimator<T> implements ReadableState<T> {
    public RepeatableSpec<T> spec;
    public final ScrollBehavior transition;
    public final ValueConverter<T> converter;
    public T initialValue;
    public T targetValue;
    private final ParcelableSnapshotMutableState<T> value;

    public ScrollAnimator(RepeatableSpec<T> spec, ScrollBehavior transition, ValueConverter<T> converter, T initialValue, T targetValue) {
        this.spec = spec;
        this.transition = transition;
        this.converter = converter;
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.value = new ParcelableSnapshotMutableState<>(initialValue);
    }

    @Override
    public T getValue() {
        return value.getValue();
    }

    /** New bounds or spec: the animation starts over from initialValue. */
    public void updateValues(T initialValue, T targetValue, RepeatableSpec<T> spec) {
        this.initialValue = initialValue;
        this.targetValue = targetValue;
        this.spec = spec;
        value.setValue(initialValue);
    }

    /** Settles at the target value. */
    public void jumpToTarget() {
        value.setValue(converter.fromFloat(converter.toFloat(targetValue)));
    }
}
