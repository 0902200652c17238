package app.consent;

import org.json.JSONObject;

/**
 * One consent status record from the server: consent_type, state, decision_time and version.
 */
public final class ConsentRecord {
    public final JSONObject json;

    public ConsentRecord(JSONObject json) {
        this.json = json;
    }

    /** The field as text, or null when it is missing or JSON null. */
    public final String getField(String name) {
        return json.isNull(name) ? null : json.optString(name, null);
    }
}
