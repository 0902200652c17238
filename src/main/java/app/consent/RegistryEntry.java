/*
 * Pairs an observer key with a callback; notifyChanged hands that callback the set of changed ids.
 */
package app.consent;

import java.util.Set;

/**
 * One observer of changed consent data (see ObserverRegistry).
 */
public final class RegistryEntry {
    public final Object key;
    public final Function1<Set<String>, ?> callback;

    public RegistryEntry(Object key, Function1<Set<String>, ?> callback) {
        this.key = key;
        this.callback = callback;
    }

    public final void notifyChanged(Set<String> ids) {
        // The set is passed on as given.
        callback.invoke(ids);
    }
}
