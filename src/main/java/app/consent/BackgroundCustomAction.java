package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's background_custom_action, run when the prompt is shown. */
public final class BackgroundCustomAction extends ActionTemplate {
    public BackgroundCustomAction(JSONObject json) {
        super(json);
    }
}
