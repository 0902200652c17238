/*
 * Holds what a suspended call needs to resume: a label naming the next step, up to three saved
 * values, and a type tag telling which method owns the frame, so that a method can turn down a
 * frame built for another.
 */
package app.consent;

public final class SuspendContinuation extends ContinuationImpl {

    public final Object owner;
    public int mLabel;

    public Object result2;
    public Object result1;
    public Object result3;

    public final int type;

    public SuspendContinuation(Object owner, Continuation continuation,int type) {
        super(continuation);
        this.type = type;
        this.owner = owner;
    }

    public static void setResumeState(Object p1,Object p2 ,SuspendContinuation instance,int i) {
        instance.result1 = p1;
        instance.result2 = p2;
        instance.mLabel = i;
    }

    /** setResumeState for CUIFDataProvider, whose frames keep their label in label. */
    public static void store(Object p1, Object p2, SuspendContinuation instance, int i) {
        setResumeState(p1, p2, instance, i);
        instance.label = i;
    }

    /**
     * Matches only frames of this class whose tag equals the given one.
     */
    public static boolean isOfTag(Object continuation, int type) {
        return (continuation instanceof SuspendContinuation) && ((SuspendContinuation) continuation).type == type;
    }

}
