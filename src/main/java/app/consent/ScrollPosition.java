package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;

/**
 * An observable scroll position: the value in pixels and its maximum, both states, so readers
 * (e.g. can-scroll checks) recompose when they change. The max is unbounded until measured.
 */
public final class ScrollPosition {
    public final ParcelableSnapshotMutableIntState valueState;
    public final ParcelableSnapshotMutableIntState maxValueState;

    public ScrollPosition(int initial) {
        this.valueState = new ParcelableSnapshotMutableIntState(initial);
        this.maxValueState = new ParcelableSnapshotMutableIntState(Integer.MAX_VALUE);
    }

}
