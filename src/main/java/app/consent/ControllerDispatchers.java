package app.consent;

/**
 * The dispatcher trigger handling runs on: the default background pool, never the binder thread
 * that received the trigger.
 */
public final class ControllerDispatchers {
    public static final CoroutineDispatcher dispatcher = DispatcherProvider.DEFAULT;

    private ControllerDispatchers() {
    }
}
