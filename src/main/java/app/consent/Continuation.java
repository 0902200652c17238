package app.consent;

/** A continuation (see Resumable). */
public interface Continuation<T> extends Resumable<T> {
}
