/*
 * Wraps an Android Context in a final field that is set once when the object is built.
 */
package app.consent;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
