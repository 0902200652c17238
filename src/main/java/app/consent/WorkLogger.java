package app.consent;

import android.util.Log;

/** Logging of the work scheduler: tags are prefixed "WM-" and cut to the platform's 23 chars. */
public final class WorkLogger {
    private static final WorkLogger INSTANCE = new WorkLogger();
    private static final int MAX_TAG_LENGTH = 23;

    public static WorkLogger getInstance() {
        return INSTANCE;
    }

    public static WorkLogger get() {
        return INSTANCE;
    }

    public static String tag(String name) {
        String tag = "WM-" + name;
        return tag.length() > MAX_TAG_LENGTH ? tag.substring(0, MAX_TAG_LENGTH) : tag;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
