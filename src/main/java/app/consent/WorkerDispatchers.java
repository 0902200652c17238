package app.consent;

/** Where the background workers' coroutines run: the shared default pool. */
public final class WorkerDispatchers {
    public static final DispatcherHolder defaultDispatcher = DispatcherHolder.DEFAULT;

    private WorkerDispatchers() {
    }
}
