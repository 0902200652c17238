package app.consent;

/** A continuation (see Resumable); every continuation of the runtime is one. */
public interface CoroutineContinuation<T> extends ContinuationArgs<T> {
}
