package app.consent;

/**
 * This exception is thrown when a piece of code that shouldn't be reachable is reached.
 */
public final class UnreachableCodeException extends RuntimeException {
    public UnreachableCodeException() {
        super("Redex: Unreachable code. This should never get triggered.");
    }

    /**
     * Declared to return the exception so it fits in expression position, but it always throws.
     */
    public static UnreachableCodeException createAndThrow() {
        throw new UnreachableCodeException();
    }
}
