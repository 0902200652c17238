package app.consent;

/** The main-thread dispatcher (see MainDispatcher). */
public final class MainDispatchers {
    public static final MainDispatcher MAIN = MainDispatcher.INSTANCE;

    private MainDispatchers() {
    }
}
