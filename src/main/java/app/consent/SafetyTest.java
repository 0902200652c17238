package app.consent;

import android.content.Context;

/** Reads the change-safety-test params and schedules their events with the delays they name. */
public final class SafetyTest extends DeviceConfigAsyncWorker {
    public final DeviceConfigClient client;
    public final DelayedExecutor executor;

    public SafetyTest(Context context, DeviceConfigClient client, DelayedExecutor executor) {
        super(context);
        this.client = client;
        this.executor = executor;
    }
}
