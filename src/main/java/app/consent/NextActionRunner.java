/*
 * Runs follow-up actions named in an action map. It reads "next_action", falling back to the raw
 * "next_actions" entry, parses the value as a JSON list of maps, and dispatches each map in list
 * order.
 */
package app.consent;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class NextActionRunner {
    public static final void runNextActions(CustomActionHandler2 customActionHandler, Map<String, String> map) {
        String stringFromMap = ScalarHelpers.getStringFromMap("next_action", map);
        if (stringFromMap == null) {
            stringFromMap = map.get("next_actions");
            if (stringFromMap == null) {
                return;
            }
        }
        for (Iterator iterator = JsonMapper.getInstance().fromJson(stringFromMap, List.class).iterator(); iterator.hasNext();) {
            Map map2 = (Map) iterator.next();
            // The session is always null here, so actions that need one, such as the toggle
            // actions, only log.
            customActionHandler.dispatch(null, map2);
        }
    }
}
