/*
 * Bridges the platform back-invoked callback to a Function0. Each back event is forwarded to
 * invokeBackAction, which does nothing when the handler is null.
 */
package app.consent;

import android.window.OnBackInvokedCallback;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 handler;

    public BackCallbackAdapter(Function0 function0) {
        this.handler = function0;
    }

    @Override
    public final void onBackInvoked() {
        OnBackInvokedHelpersKt.invokeBackAction(this.handler);
    }
}
