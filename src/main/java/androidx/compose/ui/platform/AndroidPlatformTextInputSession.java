package androidx.compose.ui.platform;

import android.view.View;

import app.consent.InputService;
import app.consent.InputSessionHolder;

/**
 * The platform text-input session of a compose view: the view's input service together with the
 * active request and the session of the input method currently started (A01).
 */
public final class AndroidPlatformTextInputSession {
    public final View view;
    public final InputSessionHolder A01;

    public AndroidPlatformTextInputSession(View view) {
        this.view = view;
        this.A01 = new InputSessionHolder(new InputService(view));
    }
}
