/*
 * ScopeRegistry that writes to Android's error log. logError uses a fixed tag, and logException
 * passes the caller's tag, message and throwable.
 */
package app.consent;

import android.util.Log;

public final class LogReporter implements ScopeRegistry {
    @Override
    public final void logError(String str) {
        Log.e("Security-LocalReporter", str);
    }

    public LogReporter() {
    }

    @Override
    public final void logException(String str, String str2, Throwable th) {
        Log.e(str, str2, th);
    }

    public LogReporter(int i) {
    }
}
