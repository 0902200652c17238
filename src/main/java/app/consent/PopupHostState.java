/*
 * Observable popup host state. hostState holds the mode and popups holds the PopupData list.
 * PopupList iterates popups and reads shouldShowPopups from the mode, so a change to either
 * recomposes it.
 */
package app.consent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class PopupHostState {
    public final MutableState<PopupHostMode> hostState;
    public final SnapshotStateList<PopupData> popups;

    public PopupHostState(PopupHostMode popupHostMode) {
        Checks.requireNonNullArg(popupHostMode, 0);
        this.popups = new SnapshotStateList();
        MutableState<PopupHostMode> mutableState = Checks.mutableStateOf(popupHostMode);
        this.hostState = mutableState;
    }
}
