/*
 * A keyed context element with no state of its own: it reports KeyedElement.KEY as its key and
 * zero from getZero, and it hands fold, get, minusKey and plus to the same shared helpers as other
 * elements.
 */
package app.consent;

public final class EmptyContext implements KeyedElement {
    /**
     * Shared instance built through the int constructor; INSTANCE names the same object.
     */
    public static final EmptyContext instance = new EmptyContext(0);
    public static final EmptyContext INSTANCE = instance;

    public EmptyContext() {
    }

    @Override
    public <R> R fold(R r, Function2<? super R, ? super ContextElement, ? extends R> operation) {
        return (R) Checks.foldElement(r, this, operation);
    }

    @Override
    public <E extends ContextElement> E get(ContextKey<E> key) {
        return ContextDefaults.get(this, key);
    }

    @Override
    public ContextKey getKey() {
        return KeyedElement.KEY;
    }

    @Override
    public CoroutineContextRef minusKey(ContextKey<?> key) {
        return ContextDefaults.minusKey(this, key);
    }

    @Override
    public CoroutineContextRef plus(CoroutineContextRef context) {
        return ContextDefaults.plus(this, context);
    }

    @Override
    public float getZero() {
        return 0.0F;
    }

    public EmptyContext(int i) {
    }
}
