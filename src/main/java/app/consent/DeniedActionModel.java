package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's denied_action (what follows a DENIED outcome). */
public final class DeniedActionModel extends ActionTemplate {
    public DeniedActionModel(JSONObject json) {
        super(json);
    }
}
