/*
 * Action template built from a JSON object; the parameter check rejects a null object.
 */
package app.consent;

import org.json.JSONObject;

public final class ComponentDataB extends ActionTemplate {

    public ComponentDataB(JSONObject jsonObject) {
        super(jsonObject);
        Checks.checkNotNullParameter(jsonObject, 0);
    }

}
