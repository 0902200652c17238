package app.consent;

import java.util.LinkedHashMap;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The observers of changed consent data, one entry per key. Changes are delivered outside the
 * lock, to the entries registered when the change was published.
 */
public final class ObserverRegistry {
    public final ReentrantLock lock = new ReentrantLock();
    public final LinkedHashMap<Object, RegistryEntry> observers = new LinkedHashMap<>();

    /** Registers callback (given the set of changed ids) under key, replacing an earlier one. */
    public final RegistryEntry register(Object key, Function1<Set<String>, ?> callback) {
        RegistryEntry entry = new RegistryEntry(key, callback);
        lock.lock();
        try {
            observers.put(key, entry);
        } finally {
            lock.unlock();
        }
        return entry;
    }

    public final void unregister(RegistryEntry entry) {
        lock.lock();
        try {
            observers.remove(entry.key, entry);
        } finally {
            lock.unlock();
        }
    }
}
