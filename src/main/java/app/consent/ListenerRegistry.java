package app.consent;

import app.ConsentObserverRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The same observer list as ConsentObserverRegistry.observers, under the name the prompt screen
 * and the crash reporter use.
 */
public final class ListenerRegistry {
    public static final CopyOnWriteArrayList listeners = ConsentObserverRegistry.observers;

    private ListenerRegistry() {
    }
}
