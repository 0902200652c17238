/*
 * ActionTemplate wrapping a JSONObject, which is checked for null only after the superclass
 * constructor has received it.
 */
package app.consent;

import org.json.JSONObject;

public final class JsonModelB extends ActionTemplate {
    public JsonModelB(JSONObject jSONObject) {
        super(jSONObject);
        Checks.checkNotNullArgument(jSONObject, 0);
    }
}
