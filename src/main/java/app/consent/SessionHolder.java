package app.consent;

import java.util.concurrent.atomic.AtomicReference;

/** The input-method session currently open on a view (sessionRef) and the job that runs it. */
public class SessionHolder {
    public final AtomicReference<Object> sessionRef = new AtomicReference<>();
    public final SessionJob job;

    public SessionHolder() {
        this.job = new SessionJob(this);
    }

    /** Called when the job is cancelled: the session ends. */
    void onCancel() {
        this.sessionRef.set(null);
    }
}
