package app.consent;

import org.json.JSONObject;

/** Response model: the data of ConsentPlatformFetchPromptsQuery (fetch_prompts_untyped). */
public final class FetchPromptsQuery extends ActionTemplate {
    public FetchPromptsQuery(JSONObject json) {
        super(json);
    }
}
