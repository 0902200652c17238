package com.lorletix.rlui.compose.indication;

import X._0dd;
import X._11p;
import X._1gi;
import X._1h3;
import X._1hL;
import app.consent.CommonUtils;
import app.consent.ContinuationInvoker;

public final class HoverScrimNode$update$1$1 extends _11p implements _1h3 {
    public boolean Z$0;
    public int label;
    public final _1gi<_0dd<? super _1hL>, Object> $activateScrim;
    public final _1gi<_0dd<? super _1hL>, Object> $deactivateScrim;

    public HoverScrimNode$update$1$1(_0dd completion, _1gi activateScrim, _1gi deactivateScrim) {
        super(completion, 2);
        this.$activateScrim = activateScrim;
        this.$deactivateScrim = deactivateScrim;
    }

    @Override
    public final _0dd<_1hL> A0E(Object obj, _0dd<?> continuation) {
        HoverScrimNode$update$1$1 next = new HoverScrimNode$update$1$1(continuation, $activateScrim, $deactivateScrim);
        next.Z$0 = CommonUtils.toBoolean(obj);
        return (_0dd<_1hL>) (_0dd) next;
    }

    @Override
    public final Object A9T(Object hovered, Object completion) {
        return ContinuationInvoker.createAndInvoke(completion, hovered, this);
    }
}
