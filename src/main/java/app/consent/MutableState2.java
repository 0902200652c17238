package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * The visible state of an animated item: setter holds the target; the shown (primary) and the
 * target (secondary) state are the same at once, as animations jump to their target.
 */
public final class MutableState2<T> {
    public final ParcelableSnapshotMutableState<T> setter;

    public MutableState2(T initialValue) {
        this.setter = new ParcelableSnapshotMutableState<>(initialValue);
    }

    /** The state shown now. */
    public T primary() {
        return setter.getValue();
    }

    /** The state being moved to. */
    public T secondary() {
        return setter.getValue();
    }
}
