package app.consent;

import java.util.concurrent.CompletableFuture;

/**
 * One auth request: cancelled when the service reports the user cancelled, and a future that is
 * done when the request is over.
 */
public final class AuthTask {
    public volatile boolean cancelled;
    public final CompletableFuture<Object> done = new CompletableFuture<>();
    /** Blocks until the request is over. */
    public final LazyDelegate<Object> future = done::join;
}
