package app.consent;

/** Told when an asynchronous query fails. */
public interface FailureListener {
    void onFailure(Throwable e);
}
