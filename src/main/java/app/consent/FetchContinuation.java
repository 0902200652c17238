package app.consent;

import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;

/**
 * The frame of CUIFComposeActivity.loadPrompt: its label, the result it is resumed with and the
 * locals saved across the suspension (L$0 to L$6). Resuming re-enters loadPrompt with this frame
 * (the sign bit of label marks the re-entry).
 */
public final class FetchContinuation extends ContinuationImpl {
    public final CUIFComposeActivity activity;
    public int label;
    public Object result;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;

    public FetchContinuation(CUIFComposeActivity activity, Continuation completion) {
        super(completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return activity.loadPrompt(null, null, null, null, null, null, this);
    }
}
