package app.consent;

import android.content.Context;
import androidx.compose.runtime.MutableState;

/** The popup state of a tooltip's anchor: tracks where the anchor is so the tooltip can be placed beside it. */
public class AnchorTracker extends PopupState {
    public AnchorTracker(Context context, MutableState<PopupStatus> state) {
        super(context, state);
    }
}
