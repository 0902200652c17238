package app.consent;

/**
 * The result of handling something consent-related without a value of its own: Handled.
 */
public final class ConsentResult {
    public static final ConsentResult Handled = new ConsentResult();

    public ConsentResult() {
    }

    @Override
    public String toString() {
        return "ConsentResult";
    }
}
