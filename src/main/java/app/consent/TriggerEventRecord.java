package app.consent;

import org.json.JSONObject;

/** Response model: the record_trigger_handler_event answer (success, error). */
public final class TriggerEventRecord extends ActionTemplate {
    public TriggerEventRecord(JSONObject json) {
        super(json);
    }
}
