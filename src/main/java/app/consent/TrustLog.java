/*
 * A single shared logger that passes warnings and errors, optionally with a cause, straight to the
 * Android log under the caller's tag.
 */
package app.consent;

import android.util.Log;

/** The service's log (android log under the caller's tag). */
public final class TrustLog {
    public static final TrustLog instance = new TrustLog();

    private TrustLog() {
    }

    public void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public void error(String tag, String message) {
        Log.e(tag, message);
    }

    public void errorWithCause(String tag, String message, Throwable cause) {
        Log.e(tag, message, cause);
    }
}
