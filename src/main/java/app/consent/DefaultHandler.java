package app.consent;

import android.os.Handler;
import android.os.Looper;

/** The main thread's handler, on which delayed custom actions run. */
public final class DefaultHandler extends Handler {
    public static final DefaultHandler INSTANCE = new DefaultHandler();

    private DefaultHandler() {
        super(Looper.getMainLooper());
    }
}
