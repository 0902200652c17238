package app.consent;

import android.os.Handler;
import android.os.Looper;

/** Runs coroutine steps on the main thread: at once when already there, else posted to its looper. */
public final class MainDispatcher extends CoroutineDispatcher {
    public static final MainDispatcher INSTANCE = new MainDispatcher();

    /** The dispatcher that runs a step at once when already on the main thread: this one. */
    public final MainDispatcher immediate;

    private MainDispatcher() {
        super(step -> new Handler(Looper.getMainLooper()).post(step), "Dispatchers.Main");
        this.immediate = this;
    }

    @Override
    public void dispatch(Runnable step) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            step.run();
        } else {
            super.dispatch(step);
        }
    }
}
