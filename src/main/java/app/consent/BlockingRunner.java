package app.consent;

/**
 * Runs a coroutine body to its end on the calling thread (see CoroutineRunner.runBlocking).
 */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T runBlocking(Object context, Object block) {
        return (T) CoroutineRunner.runBlocking(context, block);
    }
}
