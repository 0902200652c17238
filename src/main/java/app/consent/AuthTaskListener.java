package app.consent;

/**
 * Ties an auth request to the callback that gets its outcome.
 */
public class AuthTaskListener {
    public final AuthTask task;
    public final AuthResultCallback callback;

    public AuthTaskListener(AuthTask task, AuthResultCallback callback) {
        this.task = task;
        this.callback = callback;
    }
}
