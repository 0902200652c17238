package app.consent;

/**
 * A call in flight that can be cancelled.
 */
public interface Cancellable {
    void cancel();
}
