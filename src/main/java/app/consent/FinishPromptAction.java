package app.consent;

import org.json.JSONObject;

/** Response model: the finish_prompt_action of an outcome answer. */
public final class FinishPromptAction extends ActionTemplate {
    public FinishPromptAction(JSONObject json) {
        super(json);
    }
}
