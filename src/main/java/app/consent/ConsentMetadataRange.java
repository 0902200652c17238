package app.consent;

import org.json.JSONObject;

/** Response model: a range of a rich text carrying metadata ({"offset", "length", "metadata"}). */
public final class ConsentMetadataRange extends ActionTemplate {
    public ConsentMetadataRange(JSONObject json) {
        super(json);
    }
}
