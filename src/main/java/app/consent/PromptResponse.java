package app.consent;

import org.json.JSONObject;

/**
 * The JSON of one prompt, as the server or an offline flow file gives it.
 */
public final class PromptResponse extends ActionTemplate {
    public PromptResponse(JSONObject json) {
        super(json);
    }
}
