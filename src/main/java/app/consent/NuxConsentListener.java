package app.consent;

import android.app.Activity;

import app.ConsentObservableCallback;

/**
 * Closes the NUX launcher activity once the escape-hatch flow it launched has finished.
 */
public final class NuxConsentListener implements ConsentObservableCallback {
    public final Activity activity;
    // Kept from the constructor; the NUX launcher passes 1.
    public final int kind;

    public NuxConsentListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFlowFinished(FlowResult result) {
        if (Checks.areEqual(result.flowId, "rl_oculus_vr_nux_escape_hatch")) {
            LogFacade.INSTANCE.debug("NUXConsentLauncherActivity", "nux_consent_flow_finished: " + result.outcome);
            activity.finish();
        }
    }
}
