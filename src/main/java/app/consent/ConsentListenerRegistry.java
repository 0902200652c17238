package app.consent;

import app.ConsentObserverRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The same observer list as ConsentObserverRegistry.observers, under the name the NUX launcher
 * activity uses.
 */
public final class ConsentListenerRegistry {
    public static final CopyOnWriteArrayList listeners = ConsentObserverRegistry.observers;

    private ConsentListenerRegistry() {
    }
}
