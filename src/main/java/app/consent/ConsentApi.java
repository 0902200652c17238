package app.consent;

import java.util.Map;

import org.json.JSONObject;

/**
 * Consent requests that change server data on behalf of a client: revoking an account's consents.
 * Calls block; callers run them on the IO dispatcher.
 */
public final class ConsentApi {
    public final ConsentService service;

    public ConsentApi(ConsentService service) {
        this.service = service;
    }

    /** Revokes the consents of accountId for callerId; a refusal or an error is a failure. */
    public final ConsentRevokeOutcome revoke(String accountId, String callerId, Map extras) {
        try {
            JSONObject variables = new JSONObject();
            variables.put("account_id", accountId);
            variables.put("caller_id", callerId != null ? callerId : ConsentService.CALLER_ID);
            variables.put("extra_params", extras != null ? new JSONObject(extras).toString() : "{}");
            JSONObject data = service.execute("ConsentPlatformRevokeConsentMutation", variables);
            JSONObject answer = data.optJSONObject("consent_platform_revoke_consent");
            if (answer != null && answer.optBoolean("success")) {
                return new ConsentRevokeSuccess();
            }
            String error = answer != null && !answer.isNull("error") ? answer.optString("error") : "Revoke was not accepted";
            return new ConsentRevokeFailure(new IllegalStateException(error));
        } catch (Exception e) {
            return new ConsentRevokeFailure(e);
        }
    }
}
