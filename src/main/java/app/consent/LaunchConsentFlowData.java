package app.consent;

import org.json.JSONObject;

/** Response model: the launch_consent_flow_untyped field of the launch query. */
public final class LaunchConsentFlowData extends ActionTemplate {
    public LaunchConsentFlowData(JSONObject json) {
        super(json);
    }
}
