package app.consent;

import java.util.concurrent.Executor;

/**
 * What handles the requests of one entry: its config, the shared resource, the dispatcher its
 * requests go through, its session, and the executors for work and for callbacks.
 */
public final class EntryHandler {
    public final EntryConfig config;
    public final SharedResource sharedResource;
    public final RequestDispatcher dispatcher;
    public final SessionState session;
    public final Executor workExecutor;
    public final Executor callbackExecutor;

    public EntryHandler(EntryConfig config, SharedResource sharedResource, RequestDispatcher dispatcher, SessionState session, Executor workExecutor, Executor callbackExecutor) {
        this.config = config;
        this.sharedResource = sharedResource;
        this.dispatcher = dispatcher;
        this.session = session;
        this.workExecutor = workExecutor;
        this.callbackExecutor = callbackExecutor;
    }
}
