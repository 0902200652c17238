/*
 * Holds the suspended state of BasePlatformServiceProvider.stopSession. saveState records the
 * provider, session and label before a wait. invokeSuspend stores the delivered result and calls
 * stopSession again with this frame, which picks up where the label says.
 */
package app.consent;

/**
 * The frame of BasePlatformServiceProvider.stopSession (tag 12): label, result, and the provider
 * and session kept across the wait.
 */
public final class SessionContinuation extends ContinuationImpl {
    public final BasePlatformServiceProvider owner;
    public final int tag;
    public int label;
    public Object result;
    public Object savedProvider;
    public Object savedSession;

    public SessionContinuation(BasePlatformServiceProvider owner, kotlin.coroutines.Continuation completion, int tag) {
        super(completion);
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * True only for a SessionContinuation carrying the given tag.
     */
    public static boolean matchesTag(Object continuation, int tag) {
        return continuation instanceof SessionContinuation && ((SessionContinuation) continuation).tag == tag;
    }

    public static void saveState(BasePlatformServiceProvider provider, BinderSession session, SessionContinuation frame, int label) {
        frame.savedProvider = provider;
        frame.savedSession = session;
        frame.label = label;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the low bits, so label 1 becomes Integer.MIN_VALUE | 1. This
        // is the Kotlin coroutine mark of a frame being resumed.
        label |= Integer.MIN_VALUE;
        return BasePlatformServiceProvider.stopSession((BinderSession) savedSession, owner, this);
    }
}
