package app.consent;

import java.util.Map;

/**
 * Custom action "dismiss": reports DISMISSED to the handler's outcome callback (like "continue"
 * does for APPROVED: submitted without the spinner).
 */
public final class CallbackAction implements CustomAction {
    public final UnaryCallback callback;

    public CallbackAction(UnaryCallback callback) {
        this.callback = callback;
    }

    @Override
    public final String getActionName() {
        return "dismiss";
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map) {
        callback.invoke("DISMISSED");
    }
}
