package app.consent;

import android.view.View;

/** The owner of focus: the view that hosts the focus tree. */
public interface FocusOwner {
    View getOwnerView();

    /** The view that hosts the focus node state. */
    static View getOwnerView(FocusState state) {
        return ((FocusOwner) state).getOwnerView();
    }
}
