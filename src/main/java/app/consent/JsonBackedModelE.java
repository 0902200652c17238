/*
 * Hands a JSON object to ActionTemplate and then checks it with Checks.requireParam.
 */
package app.consent;

import org.json.JSONObject;

public final class JsonBackedModelE extends ActionTemplate {
    public JsonBackedModelE(JSONObject rawJson) {
        super(rawJson);
        Checks.requireParam(rawJson, 0);
    }
}
