/*
 * Frame for runAndLog's suspending state machine. label holds the resume point, L$0–L$4 hold the
 * logger, marker, join id, metadata and onSuccess across suspension, and result holds the resumed
 * value. matchesTag lets a function reuse a frame only when it was created with the same tag.
 */
package app.consent;

public final class CoroutineStateImpl extends ContinuationBase {
    public int label;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object result;
    public final int tag;
    public final Object owner;

    public CoroutineStateImpl(Object owner, Resumable completion, int tag) {
        super(completion);
        this.tag = tag;
        this.owner = owner;
    }

    /**
     * Fills L$0–L$3 only; the caller sets L$4 itself.
     */
    public static void saveArguments(Object first, Object second, Object third, Object fourth, CoroutineStateImpl state) {
        state.L$0 = first;
        state.L$1 = second;
        state.L$2 = third;
        state.L$3 = fourth;
    }

    /**
     * False for any object that is not a CoroutineStateImpl, null included, and for a different
     * tag.
     */
    public static boolean matchesTag(Object candidate, int tag) {
        if (candidate instanceof CoroutineStateImpl) {
            int candidateTag = ((CoroutineStateImpl) candidate).tag;
            boolean matches = true;
            if (candidateTag == tag) {
                return matches;
            }
        }
        return false;
    }
}
