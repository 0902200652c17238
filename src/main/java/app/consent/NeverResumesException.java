package app.consent;

/** Thrown when a wait that only ends by cancellation returned normally. */
public final class NeverResumesException extends IllegalStateException {
    public NeverResumesException(int kind) {
        super("Unexpected resume of a wait that only ends by cancellation");
    }
}
