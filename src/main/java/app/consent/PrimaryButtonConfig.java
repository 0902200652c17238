package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's primary_button_action (what that button runs). */
public final class PrimaryButtonConfig extends ActionTemplate {
    public PrimaryButtonConfig(JSONObject json) {
        super(json);
    }
}
