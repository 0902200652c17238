package app.consent;

import org.json.JSONObject;

/** Response model: the post_prompt_outcome_untyped field of the outcome mutation. */
public final class PostPromptOutcomeData extends ActionTemplate {
    public PostPromptOutcomeData(JSONObject json) {
        super(json);
    }
}
