package app.consent;

import org.json.JSONObject;

/** Response model: the data of ConsentPlatformLaunchConsentFlowQuery (launch_consent_flow_untyped). */
public final class LaunchConsentFlowQuery extends ActionTemplate {
    public LaunchConsentFlowQuery(JSONObject json) {
        super(json);
    }
}
