package app.consent;

import org.json.JSONObject;

/** Response model: one key/value param of a custom action handler. */
public final class ParamModel extends ActionTemplate {
    public ParamModel(JSONObject json) {
        super(json);
    }
}
