/*
 * Runs once a prompt outcome submission has finished. It logs any error string it receives, then
 * branches on the submitted action's actionType. For APPROVED, DISMISSED or DENIED it reads the
 * follow-up configured in the prompt data; for BACKED it goes back in the NavigationHost. Last, it
 * clears the processing and loading flags when the submission had raised them. A follow-up either
 * finishes the flow through PromptActionHandler.finishFlow or opens the next prompt through
 * navigateToRoute.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.enums.EnumHelper;
import com.meta.rl.trust.service.consent.ui.CUIFPromptViewModel;

import org.json.JSONObject;

/**
 * Callback handler for prompt action outcomes.
 */
public final class PromptOutcomeCallback extends BaseFunction implements Function1 {
    public final PromptActionHandler promptActionHandler;
    public final SubmitPromptAction action;
    /**
     * True only when submitPromptAction raised the processing and loading flags; it decides
     * whether invoke lowers them.
     */
    public final boolean shouldShowProcessing;

    public PromptOutcomeCallback(
        PromptActionHandler promptActionHandler,
        SubmitPromptAction action,
        boolean shouldShowProcessing
    ) {
        super(1);
        this.promptActionHandler = promptActionHandler;
        this.action = action;
        this.shouldShowProcessing = shouldShowProcessing;
    }

    @Override
    public final Object invoke(Object error) {
        String errorMessage = (String) error;
        
        // An error is only logged, and the follow-up below still runs as if the submission had
        // succeeded.
        if (errorMessage != null) {
            AppLog.logError("PromptActionHandler", 
                ComposeChecks.appendPair(
                    "Submit prompt outcome returned error: ",
                    errorMessage,
                    BooleanUtils.newStringBuilder()
                ));
        }

        // A null actionType skips the follow-up, but the flags are still cleared below.
        if (action.actionType != null) {
            switch (action.actionType) {
                case "APPROVED":
                    handlePromptAction(
                        promptActionHandler,
                        ApprovedActionModel.class,
                        "approved_action",
                        action.actionType
                    );
                    break;

                case "DISMISSED":
                    handlePromptAction(
                        promptActionHandler,
                        DismissedActionModel.class,
                        "dismissed_action",
                        action.actionType
                    );
                    break;

                case "DENIED":
                    handlePromptAction(
                        promptActionHandler,
                        DeniedActionModel.class,
                        "denied_action",
                        action.actionType
                    );
                    break;

                case "BACKED":
                    // BACKED reads no prompt data; it only goes back in the NavigationHost.
                    promptActionHandler.navigationHost.goBack();
                    break;

                default:
                    break;
            }
        }

        // This runs after any follow-up, including one that finished the activity or navigated
        // away.
        if (shouldShowProcessing) {
            CUIFPromptViewModel model = promptActionHandler.viewModel;
            MutableState<Boolean> state = model.processingState;
            Boolean processing = false;
            state.setValue(processing);
            model.loadingState.setValue(processing);
        }

        return Unit.INSTANCE;
    }

    // Reads the follow-up configured for the outcome: finish the flow or open the next prompt
    private static void handlePromptAction(
        PromptActionHandler handler,
        Class modelClass,
        String key,
        String actionType
    ) {
        // The child stored under key, such as "approved_action" for APPROVED, supplies an
        // action_type that is parsed into OutcomeActionType with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // given as the default.
        JSONObject object = handler.promptInfo.promptData.getChild(modelClass, key).jsonObject;
        Enum followUpType = EnumHelper.A00(OutcomeActionType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, object.optString("action_type"));
        Checks.checkExpressionNotNull(followUpType);
        int ordinal = ((OutcomeActionType) followUpType).ordinal();
        // Ordinal 1 finishes the flow with the outcome string, so APPROVED gives
        // finishFlow(handler, "APPROVED"). Ordinal 3 opens next_prompt_untyped when it is present
        // and the type hash matches. Any other ordinal does nothing.
        if (ordinal != 1) {
            if (ordinal == 3 && Checks.typeHash(object) == -71037418 && !object.isNull("next_prompt_untyped")) {
                String nextPrompt = object.optString("next_prompt_untyped");
                if (nextPrompt != null) {
                    handler.navigateToRoute(nextPrompt);
                }
            }
        } else {
            PromptActionHandler.finishFlow(handler, actionType);
        }
    }
}
