/*
 * A suspend lambda whose body never suspends. invoke starts it through ContinuationInvoker, create
 * builds a fresh instance for each start, and invokeSuspend returns the Choreographer of the
 * thread it runs on.
 */
package androidx.compose.ui.platform;

import android.view.Choreographer;

import app.consent.Continuation;
import app.consent.ContinuationInvoker;
import app.consent.Function2;
import app.consent.SuspendLambda;

/** Fetches the main thread's Choreographer: run on the main dispatcher, it returns its instance. */
public final class AndroidUiDispatcher$Companion$Main$2$dispatcher$1 extends SuspendLambda implements Function2 {
    /**
     * label stays 0 because there is no suspension point.
     */
    public int label;

    public AndroidUiDispatcher$Companion$Main$2$dispatcher$1(Continuation completion) {
        super(completion, 2);
    }

    @Override
    public final Continuation<Choreographer> create(Object value, Continuation<?> completion) {
        return (Continuation<Choreographer>) (Continuation) new AndroidUiDispatcher$Companion$Main$2$dispatcher$1(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, scope, this);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A non-zero label would mean the body is being resumed after it already ran.
        if (label != 0) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // A failed result is rethrown before the Choreographer is read.
        throwOnFailure(result);
        return Choreographer.getInstance();
    }
}
