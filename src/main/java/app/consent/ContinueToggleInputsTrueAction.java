/*
 * Custom action "set_toggle_inputs_true". It reads a comma-separated list of input names from the
 * "toggle_names" entry of the action map and replaces each named input state in the session with
 * an on ToggleState2. Names with no matching state are logged and skipped. A null session stops
 * the action after logging, and a missing "toggle_names" entry does nothing.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContinueToggleInputsTrueAction implements CustomAction {
    /**
     * Shared instance, and the one that CustomActionHandler2 registers.
     */
    public static final ContinueToggleInputsTrueAction INSTANCE = new ContinueToggleInputsTrueAction(0);

    @Override
    public final String getActionName() {
        return "set_toggle_inputs_true";
    }

    public ContinueToggleInputsTrueAction() {
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map) {
        Checks.checkNotNullArgument(map, 1);
        // Without a session there are no input states to update. NextActionRunner always
        // dispatches with a null session, so this action only logs when run that way.
        if (session == null) {
            AppLog.logMessage("CustomActionHandler", "ComposerContext is null, cannot update input states");
            return;
        }
        String stringFromMap = ScalarHelpers.getStringFromMap("toggle_names", map);
        if (stringFromMap != null) {
            List list = TextUtil.split(stringFromMap, new String[]{","});
            ListUtils.joinToString(", ", "", "", list, null);
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                // Each piece is trimmed, so "a, b" updates the inputs keyed exactly "a" and "b".
                String str = TextUtil.trim(IteratorHelpers.nextString(iterator)).toString();
                Checks.checkNotNullArgument(str, 0);
                // The trimmed name must match an input-state key exactly. Case and inner spaces
                // are kept.
                MutableState value = session.inputStates.get(str);
                if (value != null) {
                    value.getValue();
                    value.setValue(new ToggleState2(true));
                } else {
                    AppLog.logMessage("CustomActionHandler", Strings.joinTriple("No input state found for '", str, "' in context.inputStates"));
                }
            }
        }
    }

    public ContinueToggleInputsTrueAction(int i) {
    }
}
