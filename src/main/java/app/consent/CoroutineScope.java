package app.consent;

/** Where coroutines are launched: a context whose dispatcher runs them. */
public interface CoroutineScope {
    /** The scope's context; a caller that knows its kind (a job, say) may take it as that type. */
    <C extends CoroutineContextRef> C getCoroutineContext();

    /** Runs a launched coroutine's first step; the scope's dispatcher decides the thread. */
    default void dispatch(Runnable step) {
        step.run();
    }
}
