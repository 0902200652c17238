package app.consent;

import org.json.JSONObject;

/** Response model: the metadata of a rich-text range (links, custom action handlers). */
public final class ConsentMetadata extends ActionTemplate {
    public ConsentMetadata(JSONObject json) {
        super(json);
    }
}
