/*
 * Suspend lambda run on each hover change. The hovered flag picks one of two captured suspend
 * functions: one activates the scrim and the other deactivates it. invoke goes through create,
 * which copies the captured functions and the flag into a new instance. invokeSuspend then runs
 * the chosen call as a two-state machine.
 */
package com.lorletix.rlui.compose.indication;

import app.consent.Continuation;
import app.consent.Function1;
import app.consent.Function2;
import app.consent.SuspendLambda;
import app.consent.Unit;
import app.consent.CommonUtils;
import app.consent.ContinuationInvoker;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HoverScrimNode$update$1$1 extends SuspendLambda implements Function2 {
    /**
     * Hovered flag, converted to a boolean from the argument passed to create.
     */
    public boolean Z$0;
    public int label;
    public final Function1<Continuation<? super Unit>, Object> $activateScrim;
    public final Function1<Continuation<? super Unit>, Object> $deactivateScrim;

    public HoverScrimNode$update$1$1(Continuation completion, Function1 activateScrim, Function1 deactivateScrim) {
        super(completion, 2);
        this.$activateScrim = activateScrim;
        this.$deactivateScrim = deactivateScrim;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        HoverScrimNode$update$1$1 next = new HoverScrimNode$update$1$1(continuation, $activateScrim, $deactivateScrim);
        next.Z$0 = CommonUtils.toBoolean(obj);
        return (Continuation<Unit>) (Continuation) next;
    }

    /** Hovered shows the scrim, otherwise hides it; the run ends when that call does. */
    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label == 0) {
            throwOnFailure(result);
            // label is set to 1 before the call. If the call suspends, the later resume then lands
            // in the second branch, which only checks the result.
            this.label = 1;
            Object outcome = (this.Z$0 ? this.$activateScrim : this.$deactivateScrim).invoke(this);
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return outcome;
            }
        } else if (this.label == 1) {
            throwOnFailure(result);
        } else {
            // A label other than 0 or 1 means the machine was resumed without ever having been
            // started.
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object hovered, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, hovered, this);
    }
}
