package app.consent;

/**
 * The frame of ConsentServiceConnectionImpl.getConsentStatus (tag 14): its label, the result it
 * resumes with, and the flow config kept across the wait.
 */
public final class ConsentStatusContinuation extends ContinuationImpl {
    public final ConsentServiceConnectionImpl owner;
    public final int tag;
    public int mLabel;
    public Object mResult;
    public Object consentFlow;

    public ConsentStatusContinuation(ConsentServiceConnectionImpl owner, Continuation continuation, int tag) {
        super(continuation);
        this.owner = owner;
        this.tag = tag;
    }

    public static boolean isOfTag(Object continuation, int tag) {
        return continuation instanceof ConsentStatusContinuation && ((ConsentStatusContinuation) continuation).tag == tag;
    }

    /** Re-enters getConsentStatus with the result; the sign bit of the label marks the resume. */
    @Override
    public Object invokeSuspend(Object result) {
        mResult = result;
        mLabel |= Integer.MIN_VALUE;
        try {
            return owner.getConsentStatus(null, null, this);
        } catch (Throwable thrown) {
            throw ContinuationBase.sneakyThrow(thrown);
        }
    }
}
