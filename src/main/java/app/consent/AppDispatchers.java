package app.consent;

/**
 * The app's dispatchers: MAIN (the main looper) and DEFAULT (the background pool).
 */
public final class AppDispatchers {
    public static final CoroutineDispatcher MAIN = MainDispatcher.INSTANCE;
    public static final CoroutineDispatcher DEFAULT = DispatcherHolder.DEFAULT;

    private AppDispatchers() {
    }
}
