package com.meta.rl.trust.service.consent.ui;

import app.consent.CUIFPromptState;
import app.consent.Continuation;
import app.consent.ContinuationInvoker;
import app.consent.FlowViewModel;
import app.consent.Function2;
import app.consent.NavigationHost;
import app.consent.ScreenParams;
import app.consent.SuspendLambda;
import app.consent.Unit;

/**
 * Suspend lambda of two arguments that carries everything the main screen needs for one launch.
 */
public final class ComposeMainScreenCoroutine extends SuspendLambda implements Function2 {
    public int label;
    public final CUIFPromptState $viewModelState;
    public final boolean $loading;
    public final ScreenParams $params;
    public final CUIFComposeActivity $activity;
    public final NavigationHost $nav;
    public final FlowViewModel $flowViewModel;
    public final CUIFPromptViewModel $promptViewModel;

    public ComposeMainScreenCoroutine(NavigationHost $nav, ScreenParams $params, CUIFComposeActivity $activity,
            FlowViewModel $flowViewModel, CUIFPromptState $viewModelState, CUIFPromptViewModel $promptViewModel,
            Continuation continuation, boolean $loading) {
        // Arity 2 matches Function2.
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
        // Each start gets a fresh instance bound to the new completion, so its label begins at
        // zero.
        ComposeMainScreenCoroutine composeMainScreenCoroutine = new ComposeMainScreenCoroutine(this.$nav, this.$params,
                this.$activity, this.$flowViewModel, this.$viewModelState, this.$promptViewModel, $completion,
                this.$loading);
        return (Continuation<Unit>) (Continuation) composeMainScreenCoroutine;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ContinuationInvoker.invoke(continuation, coroutineScope, this);
    }
}
