package app.consent;

/** A cancellable wait for a callback (see SuspendedContinuation); mode is kept for the callers. */
public final class CancellableResumable<T> extends SuspendedContinuation<T> {
    public final int mode;

    public CancellableResumable(kotlin.coroutines.Continuation<?> delegate, int mode) {
        super(delegate);
        this.mode = mode;
    }

    /** Makes the wait cancellable; every wait of this runtime already is. */
    public void initCancellability() {
    }
}
