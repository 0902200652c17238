package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's dismiss_button_action (what that button runs). */
public final class DismissButtonConfig extends ActionTemplate {
    public DismissButtonConfig(JSONObject json) {
        super(json);
    }
}
