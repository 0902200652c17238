package app.consent;

import android.os.Handler;
import android.os.Looper;

/** Runs a scope's launches on the main thread (at once when already there). */
public final class ScopeExecutor {
    public static final ScopeExecutor MAIN = new ScopeExecutor();

    private final Handler handler = new Handler(Looper.getMainLooper());

    public void execute(Runnable launch) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            launch.run();
        } else {
            handler.post(launch);
        }
    }
}
