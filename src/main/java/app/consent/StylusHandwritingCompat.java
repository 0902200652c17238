/*
 * Asks the given InputMethodManager to start stylus handwriting for the view.
 */
package app.consent;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

public abstract class StylusHandwritingCompat {
    public static void startStylusHandwriting(View view, InputMethodManager imm) {
        imm.startStylusHandwriting(view);
    }
}
