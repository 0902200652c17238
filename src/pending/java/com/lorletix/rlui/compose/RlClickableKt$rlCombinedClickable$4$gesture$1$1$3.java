package com.lorletix.rlui.compose;

import X._0BH;
import X._0Dv;
import X._0HH;
import X._0dd;
import X._11p;
import X._1gj;
import app.consent.ContinuationInvoker;

import androidx.compose.runtime.MutableState;

/**
 * Every invocation runs on a fresh instance, so per-call state in L$0, J$0 and label is never
 * shared between calls.
 */
public final class RlClickableKt$rlCombinedClickable$4$gesture$1$1$3 extends _11p implements _1gj {
    public long J$0;
    public Object L$0;
    public int label;
    public final boolean $enabled;
    public final _0HH $interactionSource;
    public final MutableState<_0BH> $pressedInteraction;

    public RlClickableKt$rlCombinedClickable$4$gesture$1$1$3(_0HH interactionSource, MutableState pressedInteraction, _0dd completion, boolean enabled) {
        super(completion, 3);
        this.$enabled = enabled;
        this.$interactionSource = interactionSource;
        this.$pressedInteraction = pressedInteraction;
    }

    @Override
    public final Object A9U(Object scope, Object offset, Object completion) {
        // Only the packed long inside the offset wrapper is kept. It is stored in J$0 on the new
        // instance.
        long packedOffset = ((_0Dv) offset).A00;
        RlClickableKt$rlCombinedClickable$4$gesture$1$1$3 next = new RlClickableKt$rlCombinedClickable$4$gesture$1$1$3($interactionSource, $pressedInteraction, (_0dd) completion, $enabled);
        next.L$0 = scope;
        next.J$0 = packedOffset;
        return ContinuationInvoker.invokeLambda(next);
    }
}
