package app.consent;

import org.json.JSONException;
import org.json.JSONObject;

/** The JSON object a silent push carries. */
public final class JsonPayload extends JSONObject {
    public JsonPayload(String json) throws JSONException {
        super(json);
    }

    /** An empty payload. */
    public JsonPayload(int unused) {
        super();
    }
}
