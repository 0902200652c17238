package app.consent;

/**
 * Where the app publishes that consent data changed: the changed ids go to the emitter and to
 * every registered observer (the consent manager tells its clients' data-change listeners).
 */
public final class ConsentStore {
    public static final ConsentStore INSTANCE = new ConsentStore();
    public final Emitter emitter = new Emitter();
    public final ObserverRegistry registry = new ObserverRegistry();

    /** Publishes the changed ids on a background thread (ConsentFlowCoroutine kind 5). */
    public final void notifyChanged(String... ids) {
        Launcher.launch(new ConsentFlowCoroutine(this, null, ids), ScopeFactory.createDefaultScope());
    }
}
