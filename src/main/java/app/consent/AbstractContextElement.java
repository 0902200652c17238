/*
 * Base for a context element that carries its own key and hands folding, lookup, key removal and
 * combination to the shared helpers in Checks and ContextDefaults, so a subclass need only pass
 * its key to the constructor.
 */
package app.consent;

public abstract class AbstractContextElement implements ContextElement2 {
    public final ContextKey<?> key;

    @Override
    public <R> R fold(R r, Function2<? super R, ? super ContextElement2, ? extends R> operation) {
        return (R) Checks.foldElement(r, this, operation);
    }

    @Override
    public ContextKey<?> getKey() {
        return this.key;
    }

    @Override
    public CoroutineContextRef plus(CoroutineContextRef context) {
        return ContextDefaults.plus(this, context);
    }

    public AbstractContextElement(ContextKey<?> contextKey) {
        // The key must be non-null; it is fixed here and returned unchanged by getKey.
        Checks.checkNotNull(contextKey, 0);
        this.key = contextKey;
    }

    @Override
    public <E extends ContextElement2> E get(ContextKey<E> contextKey) {
        return ContextDefaults.get(this, contextKey);
    }

    @Override
    public CoroutineContextRef minusKey(ContextKey<?> key) {
        return ContextDefaults.minusKey(this, key);
    }
}
