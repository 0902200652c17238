package app.consent;

import org.json.JSONObject;

/** Response model: the prompt's secondary_button_action (what that button runs). */
public final class SecondaryButtonConfig extends ActionTemplate {
    public SecondaryButtonConfig(JSONObject json) {
        super(json);
    }
}
