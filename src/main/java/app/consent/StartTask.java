package app.consent;

import com.facebook.mobileconfigservice.client.base.MobileConfigBaseClient$4$1;

/** Marks the subscription started and tells the binder's listener (binder code 1). */
public final class StartTask implements Runnable {
    public final MobileConfigBaseClient$4$1 binder;

    public StartTask(MobileConfigBaseClient$4$1 binder) {
        this.binder = binder;
    }

    @Override
    public void run() {
        binder.client.deviceConfig.subscriptions.started = true;
        if (binder.listener != null) {
            binder.listener.onSubscriptionStarted();
        }
    }
}
