/*
 * Runs the prompt fetch for one screen as a resumable coroutine. It asks the flow's data provider
 * either to launch the consent flow or to fetch a prompt, fills in missing extra parameters on the
 * result and hands it to CUIFComposeActivity.loadPrompt. label records which suspension point the
 * coroutine resumes from. The flow view model's flowId is shared with the activity, which reads it
 * when building the prompt state.
 */
package com.meta.rl.trust.service.consent.ui;

import app.consent.CUIFPromptState;
import app.consent.Continuation;
import app.consent.ContinuationBase;
import app.consent.ContinuationInvoker;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.EventLogger;
import app.consent.FailureResult;
import app.consent.FlowViewModel;
import app.consent.Function2;
import app.consent.LayoutHolder;
import app.consent.NavigationHost;
import app.consent.NonNullHolder;
import app.consent.ScreenParams;
import app.consent.SuspendLambda;
import app.consent.Unit;

import java.util.UUID;

public final class ComposeMainScreenCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final CUIFPromptState $viewModelState;
    public final boolean $loading;
    public final ScreenParams $params;
    public final CUIFComposeActivity $activity;
    public final NavigationHost $nav;
    public final FlowViewModel $flowViewModel;
    public final CUIFPromptViewModel $promptViewModel;

    /**
     * The arity 2 passed to the base matches the two arguments taken by invoke.
     */
    public ComposeMainScreenCoroutine(NavigationHost $nav, ScreenParams $params, CUIFComposeActivity $activity,
            FlowViewModel $flowViewModel, CUIFPromptState $viewModelState, CUIFPromptViewModel $promptViewModel,
            Continuation continuation, boolean $loading) {
        super(continuation, 2);
        this.$viewModelState = $viewModelState;
        this.$loading = $loading;
        this.$params = $params;
        this.$activity = $activity;
        this.$nav = $nav;
        this.$flowViewModel = $flowViewModel;
        this.$promptViewModel = $promptViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
        ComposeMainScreenCoroutine composeMainScreenCoroutine = new ComposeMainScreenCoroutine(this.$nav, this.$params,
                this.$activity, this.$flowViewModel, this.$viewModelState, this.$promptViewModel, $completion,
                this.$loading);
        return (Continuation<Unit>) (Continuation) composeMainScreenCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ContinuationInvoker.invoke(continuation, coroutineScope, this);
    }

    /**
     * Loads the screen's prompt when there is neither a prompt state nor a message yet: the root
     * screen launches the flow (with the intent's prompt, if any), another screen fetches its
     * prompt. The flow's experience id is kept in the flow view model (made on first launch). A
     * loaded prompt goes to activity.loadPrompt; a failure shows its message.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 is the first entry, label 1 follows the provider call and label 2 follows
        // loadPrompt. A call that does not suspend falls straight through to the next case with
        // its result.
        switch (label) {
            case 0: {
                ContinuationBase.throwOnFailure(result);
                // An existing prompt state or message means nothing is fetched.
                if ($viewModelState != null || $promptViewModel.messageState.getValue() != null) {
                    return Unit.INSTANCE;
                }
                EventLogger provider = $flowViewModel.dataProvider;
                // A flow without an id gets a random UUID here; a session id returned with the
                // prompt replaces it.
                if ($flowViewModel.flowId == null) {
                    $flowViewModel.flowId = UUID.randomUUID().toString();
                }
                String experienceId = $flowViewModel.flowId;
                // label is set before the call, so a suspended call resumes in case 1.
                label = 1;
                if ($params.isRoot) {
                    result = provider.launchConsentFlow($params.flowName, experienceId, $params.extraParams,
                            $params.promptName, this);
                } else {
                    result = provider.fetchPrompts($params.flowName, experienceId, $params.promptName,
                            $params.extraParams, this);
                }
                if (result == suspended) {
                    return suspended;
                }
            }
            // fall through: the load finished without suspending
            case 1: {
                ContinuationBase.throwOnFailure(result);
                // Only a NonNullHolder result carries prompt data; every other result is treated
                // as a failure.
                if (result instanceof NonNullHolder) {
                    LayoutHolder holder = ((NonNullHolder) result).value;
                    // Without extra parameters the flow's are an empty JSON object, which the routes to
                    // the flow's other prompts carry.
                    if (holder.extraParams == null) {
                        holder.setExtraParams($params.extraParams != null ? $params.extraParams : "{}");
                    }
                    // Storing the session id makes later fetches and the activity's prompt state
                    // use the server's session as the flow id.
                    if (holder.sessionId != null) {
                        $flowViewModel.flowId = holder.sessionId;
                    }
                    label = 2;
                    Object loaded = $activity.loadPrompt($nav, $flowViewModel, $promptViewModel, holder, null,
                            "CUIFComposeActivity_loadPrompt", this);
                    if (loaded == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                // The failure's own message is used when it has one. Otherwise, for flow name "x"
                // the text is "Unable to load prompt for flow x".
                Throwable cause = result instanceof FailureResult ? ((FailureResult) result).cause : null;
                String message = cause != null && cause.getMessage() != null ? cause.getMessage()
                        : "Unable to load prompt for flow " + $params.flowName;
                CUIFComposeActivity.onPromptError($activity, $promptViewModel, null, message,
                        "CUIFComposeActivity_fetchPrompt");
                return Unit.INSTANCE;
            }
            // After a suspended loadPrompt resumes, only a failure result is rethrown; loadPrompt
            // reports its own prompt errors through onPromptError.
            case 2:
                ContinuationBase.throwOnFailure(result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
