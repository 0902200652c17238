/*
 * Filters messages by a minimum priority and writes the rest to android.util.Log, appending a
 * throwable's stack trace to the message. The level is volatile, so a setLevel on one thread is
 * seen by the next write on any other. It starts at DEBUG, so VERBOSE messages are dropped until
 * the level is lowered.
 */
package app.consent;

import android.util.Log;

/**
 * The process log behind AppLog: writes to android.util.Log from a minimum level on (the levels
 * are Log's: 2 VERBOSE ... 6 ERROR).
 */
public final class AppLogger {
    private volatile int level = Log.DEBUG;

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }

    public boolean isLoggable(int priority) {
        // Example: at level WARN (5), INFO (4) is dropped while WARN and ERROR (6) are written.
        return priority >= level;
    }

    public void write(int priority, String tag, String message, Throwable throwable) {
        if (!isLoggable(priority)) {
            return;
        }
        // A null message is written as "null" and a null tag as "RLTS"; a stack trace follows the
        // message on its own line in the same entry.
        String text = message == null ? "null" : message;
        if (throwable != null) {
            text = text + '\n' + Log.getStackTraceString(throwable);
        }
        Log.println(priority, tag == null ? "RLTS" : tag, text);
    }

    public void verbose(String tag, String message) {
        write(Log.VERBOSE, tag, message, null);
    }

    public void debug(String tag, String message) {
        write(Log.DEBUG, tag, message, null);
    }

    public void info(String tag, String message) {
        write(Log.INFO, tag, message, null);
    }

    public void warn(String tag, String message, Throwable throwable) {
        write(Log.WARN, tag, message, throwable);
    }

    public void error(String tag, String message, Throwable throwable) {
        write(Log.ERROR, tag, message, throwable);
    }
}
