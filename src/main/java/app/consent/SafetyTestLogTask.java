/*
 * A device-config worker, built from the context, that holds the params of one logging run
 * together with a low-latency flag.
 */
package app.consent;

import android.content.Context;

import java.util.List;

/** Logs the change-safety-test events of one namespace's params. */
public final class SafetyTestLogTask extends DeviceConfigAsyncWorker {
    public final List<SafetyTestParam> params;
    public final boolean lowLatency;

    public SafetyTestLogTask(Context context, List<SafetyTestParam> params, boolean lowLatency) {
        super(context);
        this.params = params;
        this.lowLatency = lowLatency;
    }
}
