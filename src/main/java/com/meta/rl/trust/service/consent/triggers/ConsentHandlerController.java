package com.meta.rl.trust.service.consent.triggers;

import app.consent.CoroutineDispatcher;
import app.consent.DispatcherProvider;
import app.consent.Flags;
import app.consent.LazyFactory;
import app.consent.LazyValue;
import app.consent.RltsLogger;

/**
 * Runs the server side of trigger handling (binding 96): it records what happened to a trigger
 * (for example "launch_intent") and, for triggers that ask for it, drops the cached trigger data
 * once they completed so the next trigger loads fresh data.
 */
public final class ConsentHandlerController {
    /** The dispatcher the handler jobs run on. */
    public final CoroutineDispatcher dispatcher = DispatcherProvider.io();
    /** The pending load of the trigger handlers, shared by concurrent callers; null when none. */
    public volatile Object handlersLoad;
    /** What the handler loads run under (see TrustCoroutineBody 29). */
    public final Object scopeProvider = dispatcher;
    public final LazyValue dataProvider = LazyFactory.createLazy(Flags.MUX_TRIGGER_DATA_PROVIDER);

    public ConsentHandlerController() {
    }

    /** Records one event of a trigger; a failure is only logged. */
    public final void recordEvent(TriggerHandlerInfo info, String event) {
        MuxTriggerDataProvider provider = (MuxTriggerDataProvider) LazyValue.getValue(dataProvider);
        try {
            provider.recordEvent(info, event);
        } catch (Exception e) {
            RltsLogger.INSTANCE.info("ConsentHandlerController", "recordEvent " + event + " failed: " + e);
        }
        if (info.reloadOnComplete) {
            provider.clearCache();
        }
    }
}
