/*
 * Stores the service's message as the device config subscriptions' lastMessage, then passes it to
 * the binder's listener when one is set.
 */
package app.consent;

import com.facebook.mobileconfigservice.client.base.MobileConfigBaseClient$4$1;

/** Keeps the service's message and tells the binder's listener (binder code 2). */
public final class ReadStringTask implements Runnable {
    public final MobileConfigBaseClient$4$1 binder;
    public final String message;

    public ReadStringTask(MobileConfigBaseClient$4$1 binder, String message) {
        this.binder = binder;
        this.message = message;
    }

    @Override
    public void run() {
        // Written before the listener runs, so a listener that reads lastMessage sees this
        // message.
        binder.client.deviceConfig.subscriptions.lastMessage = message;
        if (binder.listener != null) {
            binder.listener.onMessage(message);
        }
    }
}
