package app.consent;

/**
 * A running job that can be cancelled.
 */
public interface JobHandle {
    void cancelWith(Throwable cause);
}
