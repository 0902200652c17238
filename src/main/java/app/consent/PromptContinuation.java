package app.consent;

import com.meta.rl.trust.service.data.CUIFDataProvider;

/**
 * The frame of CUIFDataProvider.postPromptOutcome (tag 10) and logPromptImpression (tag 11): the
 * label, the result it resumes with and the values kept across the wait.
 */
public final class PromptContinuation extends ContinuationImpl {
    public Object owner;
    public final int tag;
    public Object result;
    public Object result1;
    public Object result2;
    public Object result3;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    private final CUIFDataProvider provider;

    public PromptContinuation(CUIFDataProvider provider, kotlin.coroutines.Continuation completion, int tag) {
        super(completion);
        this.provider = provider;
        this.owner = provider;
        this.tag = tag;
    }

    public static boolean isOfTag(Object continuation, int tag) {
        return continuation instanceof PromptContinuation && ((PromptContinuation) continuation).tag == tag;
    }

    /** Re-enters the function with the result; the sign bit of the label marks the resume. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        if (tag == 10) {
            return provider.postPromptOutcome(null, null, null, null, null, null, null, this);
        }
        return provider.logPromptImpression(null, null, null, null, this);
    }
}
