package app.consent;

import java.util.concurrent.Executor;

/** The shared dispatchers: main (the main thread), DEFAULT (background work), dispatcher (the same pool). */
public class DispatcherHolder extends CoroutineDispatcher {
    public static final DispatcherHolder DEFAULT = new DispatcherHolder(POOL, "Dispatchers.Default");
    public static final MainDispatcher main = MainDispatcher.INSTANCE;
    public static final DispatcherHolder dispatcher = DEFAULT;

    public DispatcherHolder(Executor executor, String name) {
        super(executor, name);
    }
}
