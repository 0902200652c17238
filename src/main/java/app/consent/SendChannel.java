package app.consent;

/** A channel that can be closed with a cause and polled for the elements still queued. */
public interface SendChannel {
    boolean close(Throwable cause);

    /** The next queued element, or null when none is left. */
    Object poll();
}
