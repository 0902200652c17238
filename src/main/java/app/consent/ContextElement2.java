package app.consent;

/** One element of a coroutine context; on its own it is a context of one element. */
public interface ContextElement2 extends CoroutineContextRef {
    ContextKey<?> getKey();
}
