package app.consent;

import android.app.Activity;

/** Ends a prompt's activity: the result set on it (if any) goes back to whoever started it. */
public abstract class ResultReporter {
    public static void report(Activity activity) {
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }
}
