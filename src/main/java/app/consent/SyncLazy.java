/*
 * Computes a value once from an initializer and caches it in an atomic reference, where UNSET
 * means not yet computed. getValue returns any cached value at once and otherwise takes the path
 * the mode picks, while run turns the five accepted function shapes into one call. Once a value is
 * stored, the initializer is dropped.
 */
package app.consent;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The lazy value: runs its initializer on the first read and keeps the result. The initializer
 * may be any of the tree's function shapes (Function0, ValueFunction, LazyDelegate, Supplier,
 * Callable). The mode says how the first read is guarded.
 */
public class SyncLazy<T> implements LazyHolder<T>, LazyDelegate<T> {
    /**
     * A private sentinel, so that a computed null is still told apart from a value not yet
     * computed.
     */
    private static final Object UNSET = new Object();

    public final LazyMode mode;
    private Object initializer;
    private final AtomicReference<Object> value = new AtomicReference<>(UNSET);

    public SyncLazy(Object initializer) {
        this(LazyMode.SYNCHRONIZED, initializer);
    }

    public SyncLazy(LazyMode mode, Object initializer) {
        // A null mode falls back to SYNCHRONIZED, so the switch in getValue never receives null.
        this.mode = mode == null ? LazyMode.SYNCHRONIZED : mode;
        this.initializer = initializer;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        Object v = value.get();
        if (v != UNSET) {
            return (T) v;
        }
        switch (mode) {
            case SYNCHRONIZED:
                // Double-checked: the second read inside the lock stops two threads that both saw
                // UNSET from both running the initializer.
                synchronized (this) {
                    v = value.get();
                    if (v == UNSET) {
                        v = run(initializer);
                        value.set(v);
                        // Cleared only after storing, so an initializer that throws leaves the
                        // value UNSET and the next read retries.
                        initializer = null;
                    }
                }
                return (T) v;
            case PUBLICATION: {
                Object init = initializer;
                if (init == null) {
                    return (T) value.get();
                }
                // Threads may compute in parallel; compareAndSet keeps the first result, and every
                // caller returns the stored value rather than its own.
                Object computed = run(init);
                if (value.compareAndSet(UNSET, computed)) {
                    initializer = null;
                }
                return (T) value.get();
            }
            default:
                v = run(initializer);
                value.set(v);
                initializer = null;
                return (T) v;
        }
    }

    @Override
    public T get() {
        return getValue();
    }

    @Override
    public boolean isReady() {
        return value.get() != UNSET;
    }

    @Override
    public String toString() {
        return isReady() ? String.valueOf(value.get()) : "Lazy value not initialized yet.";
    }

    /** Runs a function of no arguments, whichever of the tree's shapes it has. */
    static Object run(Object function) {
        if (function instanceof Function0) {
            return ((Function0<?>) function).invoke();
        }
        if (function instanceof ValueFunction) {
            return ((ValueFunction) function).compute();
        }
        if (function instanceof LazyDelegate) {
            return ((LazyDelegate<?>) function).get();
        }
        if (function instanceof java.util.function.Supplier) {
            return ((java.util.function.Supplier<?>) function).get();
        }
        if (function instanceof Callable) {
            try {
                return ((Callable<?>) function).call();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }
        // Reached when the object matches none of the five shapes, null included.
        throw new IllegalArgumentException("Not a function: " + function);
    }
}
