package app.consent;

/** The background dispatchers: IO (blocking calls) and DEFAULT, both on one pool of daemon threads. */
public final class DispatcherProvider {
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(CoroutineDispatcher.POOL, "Dispatchers.IO");
    public static final CoroutineDispatcher DEFAULT = DispatcherHolder.DEFAULT;
    public static final CoroutineDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
    public static final CoroutineDispatcher dispatcher = DispatcherHolder.DEFAULT;

    private DispatcherProvider() {
    }

    public static CoroutineDispatcher io() {
        return IO;
    }
}
