package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's back_button_action (what that button runs). */
public final class BackButtonConfig extends ActionTemplate {
    public BackButtonConfig(JSONObject json) {
        super(json);
    }
}
