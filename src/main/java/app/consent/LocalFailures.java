package app.consent;

/**
 * The error a local's default throws once the missing local has been reported.
 */
public abstract class LocalFailures {
    /** Returns the error to throw; a missing local is reported (and thrown) before this is reached. */
    public static RuntimeException createAndThrow() {
        return new IllegalStateException("CompositionLocal not present");
    }
}
