package app.consent;

import org.json.JSONObject;

/** Response model: the fetch_prompts_untyped field of the fetch-prompts query. */
public final class FetchPromptsData extends ActionTemplate {
    public FetchPromptsData(JSONObject json) {
        super(json);
    }
}
