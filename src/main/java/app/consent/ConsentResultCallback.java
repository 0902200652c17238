/*
 * Links an auth reply to two waiters. An inner AuthResultCallback copies the token or error into
 * taskSource and completes the shared AuthTask's done, and super receives both the task and that
 * callback.
 */
package app.consent;

/**
 * Completes the device-scoped-token task with the Horizon auth service's reply: the token, or
 * the error.
 */
public final class ConsentResultCallback extends AuthTaskListener {
    public final DsatConsentState consentState;

    public ConsentResultCallback(TaskSource taskSource, DsatConsentState consentState) {
        // A fresh AuthTask is made here so that super and the inner callback hold the same
        // instance.
        this(new AuthTask(), taskSource, consentState);
    }

    private ConsentResultCallback(AuthTask task, TaskSource taskSource, DsatConsentState consentState) {
        super(task, new AuthResultCallback() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResult(String accessToken) {
                taskSource.setResult(accessToken);
                task.done.complete(accessToken);
            }

            @Override
            public void onError(AuthException error) {
                taskSource.setError(error);
                // On error, done completes with null, so waiters on done must read the error from
                // taskSource.
                task.done.complete(null);
            }
        });
        this.consentState = consentState;
    }
}
