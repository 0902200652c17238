package app.consent;

/**
 * A CsDsl statement could not be evaluated to a Bool.
 */
public final class StatementException extends CsDslException {
    public StatementException(String message, Throwable cause) {
        super(message, cause);
    }
}
