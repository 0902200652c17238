/*
 * Coroutine body for the notification click activity. When run, it fetches the activity's
 * FlowController from its lazy viewModel delegate and registers the activity's finish as the
 * controller's completion callback. create builds a fresh copy bound to a new completion, and
 * invoke builds the coroutine through ContinuationInvoker and runs it with Unit.
 */
package app.consent;

import com.meta.rl.trust.service.notifications.ui.OnNotificationClickHandlerActivity;

/** Finishes the notification click activity once its FlowController has finished handling. */
public final class ClickHandlerSuspendLambda extends SuspendLambda implements Function2 {
    public final OnNotificationClickHandlerActivity activity;
    public final int kind;

    public ClickHandlerSuspendLambda(OnNotificationClickHandlerActivity activity, Continuation completion, int kind) {
        super(completion, 2);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so the controller is never touched
        // in that case.
        ResultUnwrapper.throwOnFailure(result);
        FlowController controller = (FlowController) activity.viewModel$delegate.getValue();
        // finish is passed as a method reference, not called here; the controller decides when it
        // runs.
        controller.onFinished(activity::finish);
        return Unit.INSTANCE;
    }

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation<Unit>) (Continuation) new ClickHandlerSuspendLambda(activity, (Continuation) completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ClickHandlerSuspendLambda) ContinuationInvoker.createFor(completion, scope, this)).invokeSuspend(Unit.INSTANCE);
    }
}
