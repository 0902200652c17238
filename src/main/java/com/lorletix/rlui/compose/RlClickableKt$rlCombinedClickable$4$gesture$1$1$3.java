/*
 * Gesture callback for a combined-clickable modifier that receives a scope and a press offset.
 * Each call creates a fresh coroutine instance carrying the captured enabled flag, interaction
 * source and pressed-state holder, then starts it through the continuation invoker.
 */
package com.lorletix.rlui.compose;

import app.consent.ConsentFlowState;
import app.consent.Continuation;
import app.consent.ContinuationInvoker;
import app.consent.Function3;
import app.consent.Offset;
import app.consent.PressState;
import app.consent.SuspendLambda;

import androidx.compose.runtime.MutableState;

public final class RlClickableKt$rlCombinedClickable$4$gesture$1$1$3 extends SuspendLambda implements Function3 {
    /**
     * Holds the press offset in Offset's packed long form, unwrapped and stored by invoke.
     */
    public long J$0;
    /**
     * Holds the scope argument that was passed to invoke.
     */
    public Object L$0;
    public int label;
    public final boolean $enabled;
    public final ConsentFlowState $interactionSource;
    public final MutableState<PressState> $pressedInteraction;

    public RlClickableKt$rlCombinedClickable$4$gesture$1$1$3(ConsentFlowState interactionSource, MutableState pressedInteraction, Continuation completion, boolean enabled) {
        super(completion, 3);
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$pressedInteraction = pressedInteraction;
    }

    @Override
    public final Object invoke(Object scope, Object offset, Object completion) {
        long packedOffset = ((Offset) offset).packedValue;
        // Building a new instance per call keeps separate presses from sharing the scope and
        // offset fields.
        RlClickableKt$rlCombinedClickable$4$gesture$1$1$3 next = new RlClickableKt$rlCombinedClickable$4$gesture$1$1$3($interactionSource, $pressedInteraction, (Continuation) completion, $enabled);
        next.L$0 = scope;
        next.J$0 = packedOffset;
        return ContinuationInvoker.invokeLambda(next);
    }
}
