/*
 * Builds exceptions for callers to throw; none of these methods throws anything itself.
 */
package app.consent;

/**
 * Makes the unchecked exceptions that callers throw.
 */
public final class ObjectFactory {
    private ObjectFactory() {
    }

    public static IllegalStateException newException(String message) {
        return new IllegalStateException(message);
    }

    public static RuntimeException wrapException(Throwable cause) {
        // A RuntimeException cause is returned as it is, so it is never wrapped twice; checked
        // exceptions and errors get wrapped.
        return cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
    }

    public static NullPointerException nullValueException() {
        return new NullPointerException("Required value was null.");
    }
}
