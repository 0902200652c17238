package app.consent;

import com.meta.rl.trust.service.data.CUIFDataProvider;

/**
 * The frame of CUIFDataProvider.launchConsentFlow (tag 1): the label, the result it resumes with
 * and the values kept across the wait.
 */
public final class LaunchConsentFlowContinuation extends ContinuationImpl {
    public Object owner;
    public final int caseId;
    public Object result;
    public Object result1;
    public Object result2;
    public Object result3;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    private final CUIFDataProvider provider;

    public LaunchConsentFlowContinuation(CUIFDataProvider provider, kotlin.coroutines.Continuation completion, int tag) {
        super(completion);
        this.provider = provider;
        this.owner = provider;
        this.caseId = tag;
    }

    public static boolean isOfTag(Object continuation, int tag) {
        return continuation instanceof LaunchConsentFlowContinuation && ((LaunchConsentFlowContinuation) continuation).caseId == tag;
    }

    /** Re-enters launchConsentFlow with the result; the sign bit of the label marks the resume. */
    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return provider.launchConsentFlow(null, null, null, null, this);
    }
}
