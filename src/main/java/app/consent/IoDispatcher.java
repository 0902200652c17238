package app.consent;

/**
 * The dispatcher for blocking calls (server requests, storage): the shared background pool.
 */
public final class IoDispatcher extends CoroutineDispatcher {
    public static final IoDispatcher INSTANCE = new IoDispatcher();

    private IoDispatcher() {
        super(CoroutineDispatcher.POOL, "Dispatchers.IO");
    }
}
