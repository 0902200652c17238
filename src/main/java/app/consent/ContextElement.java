/*
 * A coroutine context element that acts as its own one-entry context and reports the shared KEY as
 * its key. Folding, lookup, key removal and combination all delegate to the shared default
 * helpers.
 */
package app.consent;

public final class ContextElement implements ContextElement2 {

    public static final ContextElementKey KEY = new ContextElementKey(0);

    public ContextElement() {}

    @Override
    public final <R> R fold(R r, Function2<? super R, ? super ContextElement2, ? extends R> function2) {
        return (R) Checks.foldContext(r, this, function2);
    }

    @Override
    public final <E extends ContextElement2> E get(ContextKey<E> contextKey) {
        return ContextDefaults.getElement(this, contextKey);
    }

    @Override
    public final ContextKey<?> getKey() {
        return KEY;
    }

    @Override
    public final CoroutineContextRef minusKey(ContextKey<?> contextKey) {
        return ContextDefaults.minusElement(this, contextKey);
    }

    @Override
    public final CoroutineContextRef plus(CoroutineContextRef coroutineContextRef) {
        return ContextDefaults.plusContext(this, coroutineContextRef);
    }

    public ContextElement(int i) {}
}
