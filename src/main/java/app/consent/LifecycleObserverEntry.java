package app.consent;

import java.util.ArrayList;

/**
 * The lifecycle observers that one result-registry key added to its owner's lifecycle.
 */
public final class LifecycleObserverEntry {
    public final LifecycleRegistry lifecycle;
    public final ArrayList<Object> observers = new ArrayList<>();

    public LifecycleObserverEntry(LifecycleRegistry lifecycle) {
        this.lifecycle = lifecycle;
    }

    /** Removes every observer of this entry from the lifecycle. */
    public final void clearObservers() {
        for (Object observer : observers) {
            lifecycle.removeObserver(observer);
        }
        observers.clear();
    }
}
