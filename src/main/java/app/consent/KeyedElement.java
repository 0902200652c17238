package app.consent;

/**
 * A context element that scales animation durations; KEY (also Key) is its context key. An
 * implementation gives either getScale() or getZero(), and folds with a Function2 or an
 * Invokable2.
 */
public interface KeyedElement {
    ContextKey<KeyedElement> KEY = new ContextKey<KeyedElement>() {
        @Override
        public String toString() {
            return "MotionDurationScale";
        }
    };
    ContextKey<KeyedElement> Key = KEY;

    /** The factor by which animation durations are multiplied. */
    default float getScale() {
        return getZero();
    }

    default float getZero() {
        return getScale();
    }

    ContextKey getKey();

    default <R> R fold(R initial, Function2<? super R, ? super ContextElement, ? extends R> operation) {
        return fold(initial, (Invokable2<? super R, ? super ContextElement, ? extends R>) operation);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    default <R> R fold(R initial, Invokable2<? super R, ? super ContextElement, ? extends R> operation) {
        return (R) ((Invokable2) operation).invoke(initial, this);
    }

    <E extends ContextElement> E get(ContextKey<E> key);

    CoroutineContextRef minusKey(ContextKey<?> key);

    CoroutineContextRef plus(CoroutineContextRef context);
}
