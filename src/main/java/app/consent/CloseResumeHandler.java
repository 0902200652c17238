package app.consent;

/**
 * Close handler of a channel: resumes the waiting continuation with Unit, whatever the cause.
 * Kind 0 is the only kind.
 */
public final class CloseResumeHandler extends BaseFunction implements Function1<Throwable, Unit> {
    public final SuspendedContinuation continuation;
    public final int kind;

    public CloseResumeHandler(SuspendedContinuation continuation, int kind) {
        this.continuation = continuation;
        this.kind = kind;
        super(1);
    }

    @Override
    public Unit invoke(Throwable cause) {
        this.continuation.resumeWith(Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
