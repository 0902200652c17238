/*
 * Shows and hides the soft keyboard for one view through the system input method manager. Each
 * call looks the manager up again from the view's context and does nothing when there is none.
 */
package app.consent;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Starts and stops text input (the soft keyboard) on a view through the input method manager. */
public final class InputService {
    public final View view;

    public InputService(View view) {
        this.view = view;
    }

    private InputMethodManager manager() {
        return (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public void startInput() {
        InputMethodManager manager = manager();
        if (manager != null) {
            // The connection to the view is restarted before the keyboard is shown.
            manager.restartInput(this.view);
            manager.showSoftInput(this.view, 0);
        }
    }

    public void stopInput() {
        InputMethodManager manager = manager();
        if (manager != null) {
            // The keyboard is hidden by the view's window token, and then input is restarted so
            // the connection is reset.
            manager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
            manager.restartInput(this.view);
        }
    }
}
