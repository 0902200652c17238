/*
 * The empty coroutine context. Folding returns the initial value, lookup finds nothing, removing a
 * key returns the same object, and adding a context returns that context unchanged.
 */
package app.consent;

import java.io.Serializable;

public final class EmptyContext2 implements CoroutineContextRef, Serializable {
    public static final long serialVersionUID = 0L;
    public static final EmptyContext2 INSTANCE = new EmptyContext2(0);

    public EmptyContext2() {}

    /**
     * Deserialized copies are replaced by INSTANCE, so they compare and print like the singleton.
     */
    private final Object readResolve() {
        return INSTANCE;
    }

    @Override
    public final <R> R fold(R obj, Function2<? super R, ? super ContextElement2, ? extends R> function2) {
        return obj;
    }

    @Override
    public final <E extends ContextElement2> E get(ContextKey<E> contextKey) {
        return null;
    }

    @Override
    public final int hashCode() {
        return 0;
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey<?> contextKey) {
        return this;
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef coroutineContextRef) {
        Checks.checkParam(coroutineContextRef, 0);
        return coroutineContextRef;
    }

    @Override
    public final String toString() {
        return "EmptyCoroutineContext";
    }

    public EmptyContext2(int i) {}
}
