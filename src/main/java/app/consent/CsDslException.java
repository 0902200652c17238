package app.consent;

/**
 * A CsDsl script could not be read or evaluated.
 */
public class CsDslException extends RuntimeException {
    public CsDslException(String message, Throwable cause) {
        super(message, cause);
    }
}
