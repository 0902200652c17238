/*
 * Builds eleven CustomAction implementations from the activity, the prompt view model and a
 * callback, and routes action maps to them by name. dispatch reads the action name, finds the
 * first registered action whose getActionName equals it, and runs that action with the session,
 * this handler and the map. Names that match nothing are logged at info level and otherwise
 * ignored.
 */
package app.consent;

import androidx.activity.ComponentActivity;

import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class CustomActionHandler2 {
    /**
     * An insertion-ordered set, so dispatch tries actions in the array order below and the first
     * name that matches wins.
     */
    public final Set<CustomAction> actions;

    public CustomActionHandler2(ComponentActivity componentActivity, CUIFPromptViewModel cuifPromptViewModel, UnaryCallback callback) {
        CustomAction[] elements = new CustomAction[11];
        // One scope derived from the activity, shared by DisableUiAction, HandlerAction and
        // LaunchIntentAction.
        LifecycleScope scope = LifecycleScopes.scopeFor(componentActivity.A7h());
        PromptLoader promptLoader = new PromptLoader(componentActivity, 21);
        DefaultHandler defaultHandler = DefaultHandler.INSTANCE;
        Checks.checkNotNullArgument(defaultHandler, 5);
        // ContinueAction and CallbackAction receive the same callback instance.
        elements[0] = new ContinueAction(callback);
        elements[1] = new CallbackAction(callback);
        elements[2] = new DisableUiAction(cuifPromptViewModel, scope);
        elements[3] = SetPrefStoreValuesAction.INSTANCE;
        elements[4] = CustomNotificationHandler.INSTANCE;
        elements[5] = new HandlerAction(defaultHandler, scope);
        elements[6] = new LoaderAction(promptLoader);
        elements[7] = new LaunchIntentAction(componentActivity, scope);
        elements[8] = ContinueToggleInputsTrueAction.INSTANCE;
        elements[9] = ContinueToggleInputsFalseAction.INSTANCE;
        elements[10] = new ActivityAction(componentActivity);
        this.actions = new java.util.LinkedHashSet<>(java.util.Arrays.asList(elements));
    }

    /**
     * The session may be null, as it is when NextActionRunner dispatches. Each action decides how
     * to handle that. The method returns silently when no action name can be read from the map.
     */
    public final void dispatch(ActionSession session, Map map) {
        Object match;
        Checks.checkNotNullArgument(map, 0);
        String stringFromMap = ScalarHelpers.getStringFromMap("action", map);
        if (stringFromMap == null) {
            return;
        }
        // Example: {action: "custom_rlcp_action", client_custom_action_type: "disable_ui"} runs
        // DisableUiAction. If the type key is missing, nothing runs and nothing is logged.
        if (stringFromMap.equals("custom_rlcp_action")) {
            stringFromMap = (String) map.get("client_custom_action_type");
            if (stringFromMap == null) {
                return;
            }
        }
        RltsLogger.INSTANCE.debug("CustomActionHandler", ComposeChecks.concat("custom action:", stringFromMap, ScalarHelpers.newStringBuilder()));
        Iterator<CustomAction> it = this.actions.iterator();
        // Linear scan over the registered actions. match stays null when no action has the
        // requested name.
        while (true) {
            if (!it.hasNext()) {
                match = null;
                break;
            }
            Object next = it.next();
            if (Checks.areEqual(((CustomAction) next).getActionName(), stringFromMap)) {
                match = next;
                break;
            }
        }
        CustomAction customAction = (CustomAction) match;
        if (customAction != null) {
            customAction.execute(session, this, map);
            return;
        }
        // An unknown name is only logged. No exception reaches the caller.
        RltsLogger.INSTANCE.info("CustomActionHandler", ComposeChecks.concat("unknown action: ", stringFromMap, ScalarHelpers.newStringBuilder()));
    }
}
