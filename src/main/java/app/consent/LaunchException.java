package app.consent;

/**
 * An intent that could not be delivered to a bound service.
 */
public final class LaunchException extends Exception {
    public LaunchException(String message, Throwable cause) {
        super(message, cause);
    }
}
