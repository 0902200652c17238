package app.consent;

import java.util.Map;

/**
 * Custom action "delay": runs the map's next_action / next_actions after "delay_ms" milliseconds
 * (none when absent or not a number) on the handler's thread. Nothing runs once the scope's
 * activity is destroyed.
 */
public final class HandlerAction implements CustomAction {
    public final DefaultHandler handler;
    public final LifecycleScope scope;

    public HandlerAction(DefaultHandler handler, LifecycleScope scope) {
        this.handler = handler;
        this.scope = scope;
    }

    @Override
    public final String getActionName() {
        return "delay";
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map) {
        Checks.checkNotNullArgument(map, 1);
        String delayText = ScalarHelpers.getStringFromMap("delay_ms", map);
        long delay = 0L;
        if (delayText != null) {
            try {
                delay = Math.max(0L, Long.parseLong(delayText.trim()));
            } catch (NumberFormatException e) {
                RltsLogger.INSTANCE.info("CustomActionHandler", "delay: delay_ms is not a number: " + delayText);
            }
        }
        handler.postDelayed(() -> {
            if (scope.lifecycle.getCurrentState() != TargetState.DESTROYED) {
                NextActionRunner.runNextActions(customActionHandler, map);
            }
        }, delay);
    }
}
