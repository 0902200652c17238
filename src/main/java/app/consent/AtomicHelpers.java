package app.consent;

import java.util.concurrent.atomic.AtomicReference;

/** Atomic helpers. */
public abstract class AtomicHelpers {

    /** Sets ref to updated if it still holds expected. */
    public static boolean compareAndSet(Object expected, Object updated, AtomicReference ref) {
        return ref.compareAndSet(expected, updated);
    }
}
