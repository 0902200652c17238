package app.consent;

/**
 * The error of a when over a sealed type that met a subtype it does not list.
 */
public final class WhenErrors {
    private WhenErrors() {
    }

    public static RuntimeException noBranchMatched() {
        return new kotlin.NoWhenBranchMatchedException();
    }
}
