/*
 * Coroutine frame for launchBlockingFlow. Its invokeSuspend stores the resumed result, sets the
 * sign bit of label, and calls launchBlockingFlow again with this same frame. L$0 to L$2 carry
 * that function's values across suspensions.
 */
package app.consent;

import com.meta.rl.trust.service.consent.ui.OnBootConsentLauncherActivity;

public final class OnBootContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public int label;
    public Object result;
    public final OnBootConsentLauncherActivity this$0;

    public OnBootContinuation(OnBootConsentLauncherActivity activity, Continuation<? super OnBootContinuation> completion) {
        this$0 = activity;
        super((Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return OnBootConsentLauncherActivity.launchBlockingFlow(this$0, this);
    }
}
