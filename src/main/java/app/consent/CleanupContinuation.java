/*
 * Holds the suspended state of BasePlatformServiceProvider.cleanupSession between resumptions.
 * Before a wait, saveState stores the session, the removed entry and the label. On resume,
 * invokeSuspend records the result and re-enters cleanupSession with this same frame.
 */
package app.consent;

/**
 * The frame of BasePlatformServiceProvider.cleanupSession (tag 7): label, result, and the session
 * and removed entry kept across the wait.
 */
public final class CleanupContinuation extends ContinuationImpl {
    public final BasePlatformServiceProvider owner;
    public final int tag;
    public int label;
    public Object result;
    public Object savedValue;
    public Object savedSession;

    public CleanupContinuation(BasePlatformServiceProvider owner, kotlin.coroutines.Continuation completion, int tag) {
        super(completion);
        this.owner = owner;
        this.tag = tag;
    }

    /**
     * True only for a CleanupContinuation whose tag equals the given one, so a caller can tell its
     * own frame apart from any other continuation.
     */
    public static boolean matchesTag(Object continuation, int tag) {
        return continuation instanceof CleanupContinuation && ((CleanupContinuation) continuation).tag == tag;
    }

    public static void saveState(BasePlatformServiceProvider provider, BinderSession session, Object removed, CleanupContinuation frame, int label) {
        frame.savedSession = session;
        frame.savedValue = removed;
        frame.label = label;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entering; cleanupSession reads the label back from
        // this frame.
        label |= Integer.MIN_VALUE;
        return BasePlatformServiceProvider.cleanupSession((BinderSession) savedSession, owner, this);
    }
}
