package app.consent;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * A coroutine context: a set of elements, at most one per key (dispatcher, job, ...). It is also
 * a Kotlin coroutine context, so the project's continuations are Kotlin continuations and Kotlin
 * suspend bodies run inside them; Kotlin looks up none of the project's elements by its own keys.
 */
public interface CoroutineContextRef extends CoroutineContext {
    /** Folds the elements from left to right, starting with initial. */
    <R> R fold(R initial, Function2<? super R, ? super ContextElement2, ? extends R> operation);

    /** The element with the key, or null. */
    <E extends ContextElement2> E get(ContextKey<E> key);

    /** This context without the element with the key. */
    CoroutineContextRef minusKey(ContextKey<?> key);

    /** This context with the elements of context added; those replace elements with the same key. */
    CoroutineContextRef plus(CoroutineContextRef context);

    // As a Kotlin context it holds no Kotlin elements.

    @Override
    default <R> R fold(R initial, kotlin.jvm.functions.Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
        return initial;
    }

    @Override
    default <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
        return null;
    }

    @Override
    default CoroutineContext minusKey(CoroutineContext.Key<?> key) {
        return this;
    }

    /** With Kotlin elements added, the result is the Kotlin context (the project's elements are not Kotlin ones). */
    @Override
    default CoroutineContext plus(CoroutineContext context) {
        if (context instanceof CoroutineContextRef) {
            return plus((CoroutineContextRef) context);
        }
        return context == EmptyCoroutineContext.INSTANCE ? this : context;
    }
}
