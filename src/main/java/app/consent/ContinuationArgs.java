package app.consent;

/** A continuation (see Resumable). */
public interface ContinuationArgs<T> extends ErrorResponder<T> {
}
