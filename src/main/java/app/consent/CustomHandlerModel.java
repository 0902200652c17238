package app.consent;

import org.json.JSONObject;

/** Response model: the handler of a custom action with callback (params). */
public final class CustomHandlerModel extends ActionTemplate {
    public CustomHandlerModel(JSONObject json) {
        super(json);
    }
}
