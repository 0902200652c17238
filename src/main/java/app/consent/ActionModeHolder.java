package app.consent;

import android.view.ActionMode;
import android.view.View;

/**
 * The text context-menu toolbar of a view: the view it shows on and the action mode showing it
 * (null while hidden).
 */
public final class ActionModeHolder {
    public final View view;
    public ActionMode actionMode;

    public ActionModeHolder(View view) {
        this.view = view;
    }

    /** The action mode now showing, or null. */
    public ActionMode getMode() {
        return this.actionMode;
    }
}
