package app.consent;

/** Exceptions of exhaustive branch choices. */
public final class WhenExceptions {
    private WhenExceptions() {
    }

    /** A value none of the branches matched (e.g. an enum constant added later). */
    public static RuntimeException noBranchMatched() {
        return new IllegalStateException("no branch matched the value");
    }
}
