package app.consent;

import android.content.Context;
import androidx.compose.runtime.MutableState;

/**
 * The popup window view as the popup body composable sees it (the same view as PopupState): the
 * body's position callback reports the anchor's coordinates here.
 */
public class PopupLayout extends PopupState {
    public PopupLayout(Context context, MutableState<PopupStatus> state) {
        super(context, state);
    }

    /** The anchor's layout coordinates (a Color2) changed: recompute the parent bounds and position. */
    public void updateParentLayoutCoordinates(Object coordinates) {
        updateParentCoordinates((Color2) coordinates);
    }
}
