package app.consent;

/**
 * Runs a coroutine body to its end on the calling thread (see CoroutineRunner.runBlocking).
 */
public final class BlockingRunner {
    private BlockingRunner() {
    }

    public static Object runBlocking(Object context, Object block) {
        return CoroutineRunner.runBlocking(context, block);
    }
}
