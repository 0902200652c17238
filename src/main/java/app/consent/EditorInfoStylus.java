/*
 * Forwards the flag to EditorInfo.setStylusHandwritingEnabled for the given editor info.
 */
package app.consent;

import android.view.inputmethod.EditorInfo;

public abstract class EditorInfoStylus {
    public static void setStylusHandwriting(EditorInfo info, boolean z) {
        info.setStylusHandwritingEnabled(z);
    }
}
