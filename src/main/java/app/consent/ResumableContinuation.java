package app.consent;

/**
 * The frame of a suspending function of an owner object; tag names the function (see
 * FrameResumer), label its resume point and result the value it resumes with.
 */
public class ResumableContinuation extends ContinuationImpl {
    public final Object owner;
    public final int tag;
    public Object result;

    public ResumableContinuation(Object owner, kotlin.coroutines.Continuation completion, int tag) {
        super(completion);
        this.owner = owner;
        this.tag = tag;
    }

    /** True when continuation is a frame of this class made for the function with the tag. */
    public static boolean isOfTag(Object continuation, int tag) {
        return continuation instanceof ResumableContinuation && ((ResumableContinuation) continuation).tag == tag;
    }
}
