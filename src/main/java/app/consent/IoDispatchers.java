package app.consent;

/** The dispatcher for blocking work (see DispatcherProvider.IO). */
public final class IoDispatchers {
    public static final CoroutineDispatcher IO = DispatcherProvider.IO;

    private IoDispatchers() {
    }
}
