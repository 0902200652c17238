/*
 * Exposes the shared Analytics instance under this subclass; both logging methods hand a name, a
 * level and a message to record.
 */
package app.consent;

import android.content.Context;

/** The receivers' name for Analytics. */
public final class RltsAnalytics extends Analytics {
    RltsAnalytics() {
    }

    public static RltsAnalytics getInstance() {
        return (RltsAnalytics) Analytics.getInstance();
    }

    public void logEvent(Context context, String name, String message) {
        // The level is always INFO here.
        record(name, "INFO", message);
    }

    public static void logEventWithLevel(Context context, String name, String level, String message) {
        record(name, level, message);
    }
}
