package com.lorletix.rlui.compose.indication;

import X._0bX;
import X._0dd;
import X._0hD;
import X._11p;
import X._1h3;
import X._1hL;
import app.consent.ContinuationInvoker;
import app.consent.ScrimNode;

public final class ScrimNode$animateTo$2 extends _11p implements _1h3 {
    public int label;
    public final ScrimNode this$0;
    public final long $color;
    public final _0hD<_0bX> $spec;

    public ScrimNode$animateTo$2(_0hD spec, ScrimNode scrimNode, _0dd completion, long color) {
        super(completion, 2);
        this.this$0 = scrimNode;
        this.$color = color;
        this.$spec = spec;
    }

    @Override
    public final _0dd<_1hL> A0E(Object obj, _0dd<?> continuation) {
        ScrimNode$animateTo$2 next = new ScrimNode$animateTo$2($spec, this$0, continuation, $color);
        return (_0dd<_1hL>) (_0dd) next;
    }

    @Override
    public final Object A9T(Object coroutineScope, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, coroutineScope, this);
    }
}
