package app.consent;

/** The job of an input-method session; cancelling it ends the session once. */
public final class SessionJob {
    private final SessionHolder holder;
    private boolean cancelled;

    SessionJob(SessionHolder holder) {
        this.holder = holder;
    }

    public synchronized boolean isCancelled() {
        return this.cancelled;
    }

    public void cancel() {
        synchronized (this) {
            if (this.cancelled) {
                return;
            }
            this.cancelled = true;
        }
        this.holder.onCancel();
    }
}
