package com.meta.rl.trust.service;

import app.consent.DataChangeTracker;
import app.consent.Flags;
import app.consent.GatedBroadcastReceiver;
import app.consent.LazyFactory;
import app.consent.LazyValue;

/**
 * Starts consent downloads: on app update, on user login (also watching for Wi-Fi), and on a
 * silent push addressed to this receiver. The handling is the last branch of
 * GatedBroadcastReceiver.handleReceivedIntent, timed by the performance marker of tracker.
 */
public final class RLCPDataChangeReceiver extends GatedBroadcastReceiver {
    public final DataChangeTracker tracker;

    public RLCPDataChangeReceiver() {
        this.tracker = LazyValue.getTypedValue(LazyFactory.createLazy(Flags.PERF_MARKERS));
    }
}
