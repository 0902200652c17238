package app.consent;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

/**
 * The pane direction of a consent layout as an observable state: a change recomposes the layouts
 * that read it.
 */
public final class NavigationState extends ParcelableSnapshotMutableState<NavDirection> {
    public NavigationState(NavDirection direction) {
        super(direction);
    }
}
