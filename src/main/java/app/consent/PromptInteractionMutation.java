package app.consent;

import org.json.JSONObject;

/** Response model: the data of ConsentPlatformPromptInteractionsServerMutation (prompt_interactions_untyped). */
public final class PromptInteractionMutation extends ActionTemplate {
    public PromptInteractionMutation(JSONObject json) {
        super(json);
    }
}
