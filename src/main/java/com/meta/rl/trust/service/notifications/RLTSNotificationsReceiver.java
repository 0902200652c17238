/*
 * Broadcast receiver, built on GatedBroadcastReceiver, that the renderer's content and button
 * intents target. Its constructor only prepares a lazy injector bound to the application and a
 * lazy provider.
 */
package com.meta.rl.trust.service.notifications;

import app.consent.AppContext;
import app.consent.GatedBroadcastReceiver;
import app.consent.Flags;
import app.consent.LazyValue;
import app.consent.ReceiverInjector;

import android.app.Application;

public final class RLTSNotificationsReceiver extends GatedBroadcastReceiver {
    public final LazyValue injector;
    public final LazyValue provider;

    public RLTSNotificationsReceiver() {
        int flag = Flags.INJECTOR;
        Application application = AppContext.get();

        ReceiverInjector injector = new ReceiverInjector(application, flag);
        this.injector = new LazyValue<>(injector);
        provider = LazyValue.createDefaultLazy(Flags.PROVIDER);
    }
}
