package app.consent;

/** A continuation (see Resumable). */
public interface ErrorResponder<T> extends Continuation<T> {
    /** Resumes a waiting continuation with Unit. */
    static void resume(kotlin.coroutines.Continuation<?> continuation) {
        continuation.resumeWith(Unit.INSTANCE);
    }
}
