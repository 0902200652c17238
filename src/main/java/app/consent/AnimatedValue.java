package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * The scroll position of a text field along an orientation: the current offset and its maximum
 * (target), both observable states. current and target give them as plain cells.
 */
public final class AnimatedValue {
    public final Object orientation;
    /** The orientation, as an observable state. */
    public final MutableState scrollStateValue;
    public final ParcelableSnapshotMutableFloatState currentValue;
    public final ParcelableSnapshotMutableFloatState targetValue;
    /** The maximum offset (the same state as targetValue). */
    public final ParcelableSnapshotMutableFloatState maximum;
    public final Cell current;
    public final Cell target;

    public AnimatedValue(Object orientation, float initial) {
        this.orientation = orientation;
        this.currentValue = new ParcelableSnapshotMutableFloatState(initial);
        this.targetValue = new ParcelableSnapshotMutableFloatState(0.0f);
        this.maximum = targetValue;
        this.scrollStateValue = new ParcelableSnapshotMutableState<>(orientation);
        this.current = new Cell(currentValue);
        this.target = new Cell(targetValue);
    }

    /** A float state read and written as a plain value. */
    public static final class Cell {
        private final ParcelableSnapshotMutableFloatState state;

        Cell(ParcelableSnapshotMutableFloatState state) {
            this.state = state;
        }

        public float get() {
            return state.getFloatValue();
        }

        public void set(float value) {
            state.setFloatValue(value);
        }
    }
}
