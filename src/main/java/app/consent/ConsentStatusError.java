package app.consent;

import java.util.Map;

import org.json.JSONObject;

/**
 * A failed provider operation: the status code, its message, and details sent as the JSON
 * payload.
 */
public final class ConsentStatusError extends ProviderResponse {
    public final int code;
    public final Map details;

    public ConsentStatusError(String message, Map details, int code) {
        super(new StatusCodeFlag(code), message, new JSONObject(details != null ? details : Checks.emptyMap()).toString());
        this.code = code;
        this.details = details;
    }
}
