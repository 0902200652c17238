package app.consent;

/** Package data needed for a caller check could not be read: the caller is refused. */
public class PackageLookupException extends SecurityException {
    public PackageLookupException(Throwable cause) {
        super(cause);
    }

    public PackageLookupException(String message, Throwable cause) {
        super(message, cause);
    }
}
