/*
 * Passes the key of a changed consent to each registered Consumer, in the order the listeners were
 * added.
 */
package app.consent;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Tells its listeners which consent key changed (graph binding 56).
 */
public final class ConsentNotifier {
    /**
     * The copy-on-write list lets notifyChanged iterate a snapshot, so listeners added or removed
     * during a notification do not affect that pass.
     */
    private final List<Consumer<String>> listeners = new CopyOnWriteArrayList<>();

    public ConsentNotifier(int kind) {
    }

    public void addListener(Consumer<String> listener) {
        listeners.add(listener);
    }

    public void removeListener(Consumer<String> listener) {
        listeners.remove(listener);
    }

    /**
     * A listener that throws stops the loop, and later listeners miss that key.
     */
    public void notifyChanged(String consentKey) {
        for (Consumer<String> listener : listeners) {
            listener.accept(consentKey);
        }
    }
}
