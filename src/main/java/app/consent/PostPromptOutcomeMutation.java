package app.consent;

import org.json.JSONObject;

/** Response model: the data of ConsentPlatformPostPromptOutcomeMutation (post_prompt_outcome_untyped). */
public final class PostPromptOutcomeMutation extends ActionTemplate {
    public PostPromptOutcomeMutation(JSONObject json) {
        super(json);
    }
}
