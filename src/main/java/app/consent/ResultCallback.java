package app.consent;

/**
 * Receives the outcome of an asynchronous call: a success value, a failure, or (for a launched
 * activity) its ActivityResult. Implementations override the ones they get.
 */
public interface ResultCallback<I, O> {
    default void onSuccess(Object result) {
    }

    default void onFailure(Throwable throwable) {
    }

    default void onActivityResult(Object result) {
    }
}
