package app.consent;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * The service's analytics events (name, level, message). Events are written to the log and kept
 * in memory until flushed; the latest MAX_PENDING are kept.
 */
public class Analytics {
    private static final String TAG = "RltsAnalytics";
    private static final int MAX_PENDING = 500;
    private static final Analytics INSTANCE = new RltsAnalytics();

    /** Events not yet flushed, as "LEVEL name: message". */
    public static final List<String> pending = new ArrayList<>();
    /** Every flushed event, oldest first (bounded like pending). */
    public static final List<String> flushed = new ArrayList<>();

    protected Analytics() {
    }

    public static Analytics getInstance() {
        return INSTANCE;
    }

    /** Records an INFO event. */
    public void log(Context context, String name, String message) {
        record(name, "INFO", message);
    }

    public void log(Context context, String name, String level, String message) {
        record(name, level, message);
    }

    public void logMessage(String name, String level, String message) {
        record(name, level, message);
    }

    public static void logEvent(String name, String level, String message) {
        record(name, level, message);
    }

    public static void record(String name, String level, String message) {
        String event = level + " " + name + ": " + message;
        synchronized (pending) {
            if (pending.size() >= MAX_PENDING) {
                pending.remove(0);
            }
            pending.add(event);
        }
        int priority = "ERROR".equals(level) ? Log.ERROR : "WARNING".equals(level) ? Log.WARN : Log.INFO;
        Log.println(priority, TAG, event);
    }

    /** Moves the pending events to the flushed ones. */
    public static void flush() {
        synchronized (pending) {
            synchronized (flushed) {
                flushed.addAll(pending);
                while (flushed.size() > MAX_PENDING) {
                    flushed.remove(0);
                }
            }
            pending.clear();
        }
    }
}
