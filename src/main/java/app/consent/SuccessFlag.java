package app.consent;

/**
 * A successful provider response.
 */
public final class SuccessFlag extends ResponseFlag {
    public static final SuccessFlag INSTANCE = new SuccessFlag();

    private SuccessFlag() {
    }
}
