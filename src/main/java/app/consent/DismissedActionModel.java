package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's dismissed_action (what follows a DISMISSED outcome). */
public final class DismissedActionModel extends ActionTemplate {
    public DismissedActionModel(JSONObject json) {
        super(json);
    }
}
