/*
 * Suspend lambda that moves a scrim node toward a target color using a captured animation spec.
 * create copies the node, color and spec into a fresh instance, and invoke starts that instance
 * through create.
 */
package com.lorletix.rlui.compose.indication;

import app.consent.ComposeColor;
import app.consent.Continuation;
import app.consent.ContinuationInvoker;
import app.consent.Function2;
import app.consent.ShadowLayerProvider;
import app.consent.SuspendLambda;
import app.consent.Unit;
import app.consent.ScrimNode;

public final class ScrimNode$animateTo$2 extends SuspendLambda implements Function2 {
    public int label;
    public final ScrimNode this$0;
    /**
     * Target color, held as a packed long value.
     */
    public final long $color;
    public final ShadowLayerProvider<ComposeColor> $spec;

    public ScrimNode$animateTo$2(ShadowLayerProvider spec, ScrimNode scrimNode, Continuation completion, long color) {
        super(completion, 2);
        this.this$0 = scrimNode;
        this.$color = color;
        this.$spec = spec;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The scope argument is not stored; only the captured node, color and spec move to the new
        // instance.
        ScrimNode$animateTo$2 next = new ScrimNode$animateTo$2($spec, this$0, continuation, $color);
        return (Continuation<Unit>) (Continuation) next;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, coroutineScope, this);
    }
}
