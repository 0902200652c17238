/*
 * Custom action named "continue". When executed, it ignores the session, handler and map, and
 * passes the fixed string "APPROVED" to the callback supplied at construction.
 */
package app.consent;

import java.util.Map;

public final class ContinueAction implements CustomAction {
    public final UnaryCallback<String, NoResult> callback;

    @Override
    public final String getActionName() {
        return "continue";
    }

    public ContinueAction(UnaryCallback<? super String, NoResult> callback) {
        this.callback = (UnaryCallback<String, NoResult>) callback;
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map) {
        this.callback.invoke("APPROVED");
    }
}
