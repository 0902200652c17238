package app.consent;

import org.json.JSONObject;

/** Response model: one entry of the prompts list of the fetch-prompts query. */
public final class PromptsField extends ActionTemplate {
    public PromptsField(JSONObject json) {
        super(json);
    }
}
