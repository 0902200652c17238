package app.consent;

import org.json.JSONObject;

/** One prompt of a flow (the "prompt" object of an offline flow file's prompt entry). */
public final class PromptFragment extends JsonFragment {
    public PromptFragment(JSONObject json) {
        super(json);
    }
}
