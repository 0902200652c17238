/*
 * Custom action "disable_ui". It reads an optional "timeout_ms" string from the action map,
 * converts it to a long, and launches a TrustCoroutineBody in the stored scope, handing it that
 * timeout and this action, which holds the prompt view model.
 */
package app.consent;

import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

import java.util.Map;

public final class DisableUiAction implements CustomAction {
    public final CUIFPromptViewModel model;
    public final CoroutineScope scope;

    @Override
    public final String getActionName() {
        return "disable_ui";
    }

    public DisableUiAction(CUIFPromptViewModel cuifPromptViewModel, CoroutineScope animation) {
        this.model = cuifPromptViewModel;
        this.scope = animation;
    }

    @Override
    public final void execute(ActionSession session, CustomActionHandler2 customActionHandler, Map map) {
        Checks.checkNotNullArgument(map, 1);
        String stringFromMap = ScalarHelpers.getStringFromMap("timeout_ms", map);
        // A missing key passes a null timeout. Otherwise the result of NumberParser.toLongOrNull
        // on the string is passed.
        CoroutineLauncher.launch(new TrustCoroutineBody((stringFromMap != null ? NumberParser.toLongOrNull(stringFromMap) : null), this, null, 32), this.scope);
    }
}
