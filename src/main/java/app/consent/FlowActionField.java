package app.consent;

import org.json.JSONObject;

/** Response model: the flow_action of a launched flow. */
public final class FlowActionField extends ActionTemplate {
    public FlowActionField(JSONObject json) {
        super(json);
    }
}
