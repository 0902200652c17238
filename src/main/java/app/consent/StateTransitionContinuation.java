/*
 * One suspend-lambda class serves three shapes of coroutine body, chosen by which constructor
 * built it and recorded in kind. Each constructor parks its captured values in the same generic
 * fields, and create reads them back for its kind and builds a fresh instance carrying the new
 * ErrorResponder. invoke hands the argument and completion to ContinuationInvoker.createAndResume
 * along with this lambda.
 */
package app.consent;

import androidx.compose.animation.core.SeekableTransitionState;

public final class StateTransitionContinuation extends SuspendLambda implements Function2 {
    public int label;
    public final int kind;
    /**
     * Holds different things per kind: the create argument for kind 0, the ScopeHandle for kind 2,
     * and nothing from the kind 1 constructor.
     */
    public Object result;
    public final Object scope;
    public final Object target;
    public final Object sourceState;
    public Object targetState;
    /**
     * Set only for kind 1, where it holds the SeekableTransitionState, and for kind 2 after
     * create, where it holds the create argument.
     */
    public Object transitionState;
    /**
     * Kind 0 constructor: scope holds the TransitionAction, target the TransitionTarget, and
     * sourceState and targetState the two unwrappers.
     */
    public StateTransitionContinuation(TransitionTarget transitionTarget, ShadowValueUnwrapper shadowValueUnwrapper, ShadowValueUnwrapper shadowValueUnwrapper2, ErrorResponder errorResponder, TransitionAction transitionAction) {
        super(errorResponder, 2);
        this.kind = 0;
        this.scope = transitionAction;
        this.target = transitionTarget;
        this.sourceState = shadowValueUnwrapper;
        this.targetState = shadowValueUnwrapper2;
    }

    @Override
    public final ErrorResponder<Unit> create(Object obj, ErrorResponder<?> errorResponder) {
        switch (this.kind) {
            case 0:
                TransitionAction transitionAction = (TransitionAction) this.scope;
                TransitionTarget transitionTarget = (TransitionTarget) this.target;
                ShadowValueUnwrapper shadowValueUnwrapper = (ShadowValueUnwrapper) this.sourceState;
                ShadowValueUnwrapper shadowValueUnwrapper2 = (ShadowValueUnwrapper) this.targetState;
                StateTransitionContinuation stateTransitionContinuation = new StateTransitionContinuation(transitionTarget, shadowValueUnwrapper, shadowValueUnwrapper2, errorResponder, transitionAction);
                stateTransitionContinuation.result = obj;
                return (ErrorResponder<Unit>) (ErrorResponder) stateTransitionContinuation;
            case 1:
                // Kind 1 copies its captured values unchanged and drops the create argument.
                SeekableTransitionState seekableTransitionState = (SeekableTransitionState) this.transitionState;
                Object targetValue = this.target;
                StateHolder stateHolder = (StateHolder) this.scope;
                ShadowLayerProvider shadowLayerProvider = (ShadowLayerProvider) this.sourceState;
                return (ErrorResponder<Unit>) (ErrorResponder) new StateTransitionContinuation(shadowLayerProvider, seekableTransitionState, stateHolder, targetValue, errorResponder);
            default:
                // Kind 2 reads its ScopeHandle back from result, so result must still hold it when
                // create runs; the create argument goes into transitionState instead.
                ScopeHandle scopeHandle = (ScopeHandle) this.result;
                Function3 function3 = (Function3) this.scope;
                Function1 function1 = (Function1) this.target;
                Function1 function12 = (Function1) this.sourceState;
                Function1 function13 = (Function1) this.targetState;
                StateTransitionContinuation stateTransitionContinuation2 = new StateTransitionContinuation(scopeHandle, errorResponder, function1, function12, function13, function3);
                stateTransitionContinuation2.transitionState = obj;
                return (ErrorResponder<Unit>) (ErrorResponder) stateTransitionContinuation2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        return ContinuationInvoker.createAndResume(completion, obj, this);
    }
    /**
     * Kind 2 constructor: the parameter order differs from the field order, with function3 going
     * to scope and the three Function1 values to target, sourceState and targetState.
     */
    public StateTransitionContinuation(ScopeHandle scopeHandle, ErrorResponder errorResponder, Function1 function1, Function1 function12, Function1 function13, Function3 function3) {
        super(errorResponder, 2);
        this.kind = 2;
        this.result = scopeHandle;
        this.scope = function3;
        this.target = function1;
        this.sourceState = function12;
        this.targetState = function13;
    }
    /**
     * The kind 1 constructor leaves result and targetState unset.
     */
    public StateTransitionContinuation(ShadowLayerProvider shadowLayerProvider, SeekableTransitionState seekableTransitionState, StateHolder stateHolder, Object targetValue, ErrorResponder errorResponder) {
        super(errorResponder, 2);
        this.kind = 1;
        this.transitionState = seekableTransitionState;
        this.target = targetValue;
        this.scope = stateHolder;
        this.sourceState = shadowLayerProvider;
    }
}
