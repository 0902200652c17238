package app.consent;

import android.content.Context;

import com.lorletix.deviceconfigclient.MDCGetPolicy;

/** Checks that one needle param of the client reads as its test case expects. */
public final class NeedleCheck extends DeviceConfigAsyncWorker {
    /** Timed needle reads take only a stored value and give up after five seconds. */
    public static final MDCGetPolicy NEEDLE_CHECK_POLICY = new MDCGetPolicy(MDCGetPolicy.Mode.STORED_ONLY, 5000);

    public final DeviceConfigClient client;
    public final NeedleCheckType job;

    public NeedleCheck(Context context, DeviceConfigClient client, NeedleCheckType job) {
        super(context);
        this.client = client;
        this.job = job;
    }
}
