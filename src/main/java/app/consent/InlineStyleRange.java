package app.consent;

import org.json.JSONObject;

/** Response model: an inline style range of a rich text ({"inline_style", "offset", "length"}). */
public final class InlineStyleRange extends ActionTemplate {
    public InlineStyleRange(JSONObject json) {
        super(json);
    }
}
