package app.consent;

import org.json.JSONObject;

/** A fragment of a GraphQL response: its JSON object, read through the ActionTemplate getters. */
public class JsonFragment extends ActionTemplate {
    /** The last failure of a reflective fragment construction (the fragment is then absent). */
    public static Throwable lastReflectionError;

    public JsonFragment(JSONObject json) {
        super(json);
    }
}
