/*
 * Suspend lambda that captures a wait duration, a hover-change callback taking a Boolean, and a
 * shared flag. Calling invoke goes through create, which builds a new instance holding the same
 * captured values. Each call therefore runs on its own copy.
 */
package com.lorletix.rlui.compose.indication;

import app.consent.BooleanRef;
import app.consent.Continuation;
import app.consent.CoroutineLambdas;
import app.consent.Function2;
import app.consent.SuspendLambda;
import app.consent.Unit;

public final class HoverActivityDetectionKt$collectHoverMinActivationEvents$2$1 extends SuspendLambda implements Function2 {
    public int label;
    /**
     * The same value is passed into every copy made by create.
     */
    public final long $waitDuration;
    public final Function2<Boolean, Continuation<? super Unit>, Object> $onHoverChanged;
    /**
     * A shared reference rather than a plain boolean, so copies made by create all read and set
     * one flag.
     */
    public final BooleanRef $errorLogged;

    public HoverActivityDetectionKt$collectHoverMinActivationEvents$2$1(Continuation completion, Function2 onHoverChanged, BooleanRef errorLogged, long waitDuration) {
        // The arity of 2 matches the two arguments of Function2.invoke.
        super(completion, 2);
        this.$waitDuration = waitDuration;
        this.$onHoverChanged = onHoverChanged;
        this.$errorLogged = errorLogged;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        long waitDuration = this.$waitDuration;
        Function2 onHoverChanged = this.$onHoverChanged;
        BooleanRef errorLogged = this.$errorLogged;
        // The constructor takes its arguments in a different order from the fields: completion
        // first, duration last.
        return new HoverActivityDetectionKt$collectHoverMinActivationEvents$2$1(completion, onHoverChanged, errorLogged, waitDuration);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Creates a fresh copy of this lambda and runs its body.
        return CoroutineLambdas.createAndInvoke(completion, value, this);
    }
}
