package app.consent;

import java.io.File;
import java.io.InputStream;
import java.util.Locale;

/**
 * Two-argument suspend lambda whose behaviour is chosen by type. create copies the captured values
 * into a fresh instance of the same type for every invocation.
 */
public final class TaggedSuspendLambda extends SuspendLambda
        implements Function2 {

    public int label;
    public final int type;
    public final Object p2;
    public final String tag;
    public final Object p3;
    public final Object p4;
    public Object p1;

    public TaggedSuspendLambda(Object p1, Object p4, Object p2, Object p3, String tag, Continuation continuation, int i) {
        super(continuation, 2);
        this.type = i;
        this.p1 = p1;
        this.p4 = p4;
        this.p2 = p2;
        this.tag = tag;
        this.p3 = p3;
    }

    @Override
    public final Continuation<Unit> create(Object result, Continuation<?> continuation) {
        switch (this.type){
            case 0:
                return (Continuation<Unit>) (Continuation) new TaggedSuspendLambda(this.p1, this.p4, this.p2, this.p3, tag, continuation, 0);
            case 1:
                return (Continuation<Unit>) (Continuation) new TaggedSuspendLambda(this.p1, this.p4, this.p2, this.p3, tag, continuation, 1);
            default:
                // Type 2 goes through the typed constructor. p2, p3 and p4 must hold a File, an
                // InputStream and a Locale, or the casts throw. p1 stays null for this type.
                return (Continuation<Unit>) (Continuation) new TaggedSuspendLambda((File) p2, (InputStream) p3, tag, (Locale) p4, continuation);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ContinuationInvoker.invokeSuspend(p2, p1, this);
    }

    public TaggedSuspendLambda(File p2, InputStream p3, String tag, Locale p4, Continuation continuation) {
        super(continuation,2);
        this.type = 2;
        this.p2 = p2;
        this.tag = tag;
        this.p3 = p3;
        this.p4 = p4;
    }
}
