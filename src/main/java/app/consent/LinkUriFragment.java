package app.consent;

import org.json.JSONObject;

/** The link_uri fragment of a flow action ("uri"). */
public final class LinkUriFragment extends JsonFragment {
    public LinkUriFragment(JSONObject json) {
        super(json);
    }
}
