package app.consent;

import java.util.concurrent.atomic.AtomicReference;

public abstract class AtomicRefs {
    /** Sets ref to update if it still holds expected (by identity); whether it did. */
    public static <T> boolean compareAndSet(T expected, T update, AtomicReference<T> ref) {
        return ref.compareAndSet(expected, update);
    }
}
