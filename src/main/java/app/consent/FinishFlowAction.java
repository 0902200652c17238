package app.consent;

import org.json.JSONObject;

/** Response model: the finish_flow_action of an outcome answer. */
public final class FinishFlowAction extends ActionTemplate {
    public FinishFlowAction(JSONObject json) {
        super(json);
    }
}
