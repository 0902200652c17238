/*
 * Contract for a named action. CustomActionHandler2 selects an implementation by getActionName and
 * calls execute with the session, itself and the action map.
 */
package app.consent;

import java.util.Map;

public interface CustomAction {
    void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map);

    String getActionName();
}
