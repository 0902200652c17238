package app.consent;

/** The main-thread dispatcher (see MainDispatcher). */
public final class MainDispatcherHolder {
    public static final MainDispatcher dispatcher = MainDispatcher.INSTANCE;

    private MainDispatcherHolder() {
    }
}
