package app.consent;

import android.util.Log;

/** Debug and warning lines of the notification and trigger code (android log). */
public abstract class DebugLog {
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
