package app.consent;

/** Thrown when code that never returns (a collect of an endless flow) returns after all. */
public final class NothingValueException extends RuntimeException {
    public NothingValueException(int unused) {
        super("Code that never returns has returned");
    }
}
