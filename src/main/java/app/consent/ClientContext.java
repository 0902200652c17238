package app.consent;

import java.util.concurrent.Executor;

/** What a client's entry handlers share: its settings, the executor they run on and the request dispatcher. */
public final class ClientContext {
    public final SettingsSource settings;
    public final Executors executors;
    public final RequestDispatcher dispatcher;

    public ClientContext(SettingsSource settings, Executor executor, RequestDispatcher dispatcher) {
        this.settings = settings;
        this.executors = new Executors(executor);
        this.dispatcher = dispatcher;
    }

    /** The executors of a client. */
    public static final class Executors {
        public final Executor executor;

        public Executors(Executor executor) {
            this.executor = executor;
        }
    }
}
