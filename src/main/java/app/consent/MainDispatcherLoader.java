package app.consent;

/** The main-thread dispatcher (see MainDispatcher). */
public final class MainDispatcherLoader {
    public static final MainDispatcher dispatcher = MainDispatcher.INSTANCE;

    private MainDispatcherLoader() {
    }
}
