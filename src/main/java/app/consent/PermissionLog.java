package app.consent;

import android.util.Log;

/** Where the permission checker reports refused permissions. */
public final class PermissionLog {
    public final int kind;

    public PermissionLog(int kind) {
        this.kind = kind;
    }

    public void warn(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }
}
