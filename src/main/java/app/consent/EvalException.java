package app.consent;

/**
 * A CsDsl script could not be evaluated: an unknown method, a bad argument, or a method that
 * threw (the cause).
 */
public class EvalException extends RuntimeException {
    public EvalException(String message, Throwable cause) {
        super(message, cause);
    }
}
