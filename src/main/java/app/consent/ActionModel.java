package app.consent;

import org.json.JSONObject;

/** Response model: a server prompt action (action_type and its parts). */
public final class ActionModel extends ActionTemplate {
    public ActionModel(JSONObject json) {
        super(json);
    }
}
