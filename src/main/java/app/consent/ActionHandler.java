package app.consent;

/**
 * Handles one result, with the callback passed alongside it.
 */
public interface ActionHandler {
    void handle(ResultBase2 resultBase2, Callback callback);

    /** Takes a new result for the context it concerns. */
    void handleActionResult(ActionResult result, ActionContext context);
}
