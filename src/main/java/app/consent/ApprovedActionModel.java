package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's approved_action (what follows an APPROVED outcome). */
public final class ApprovedActionModel extends ActionTemplate {
    public ApprovedActionModel(JSONObject json) {
        super(json);
    }
}
