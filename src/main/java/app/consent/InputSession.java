package app.consent;

/**
 * An input method session: the request it was started for, its connections (held weakly, as
 * WeakRef of SessionConnection) and the callback to run when all of them have closed.
 */
public final class InputSession {
    public final Object lock = new Object();
    public final InputRequest request;
    public final Function0 onAllConnectionsClosed;
    public final ObjectVector connections = new ObjectVector();
    public boolean disposed;

    public InputSession(InputRequest request, Function0 onAllConnectionsClosed) {
        this.request = request;
        this.onAllConnectionsClosed = onAllConnectionsClosed;
    }
}
