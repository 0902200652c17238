package app.consent;

import org.json.JSONObject;

/** Response model: a launched flow action's initial_prompt (the prompt JSON). */
public final class InitialPromptAction extends ActionTemplate {
    public InitialPromptAction(JSONObject json) {
        super(json);
    }
}
