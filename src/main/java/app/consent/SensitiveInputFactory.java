package app.consent;

/**
 * Makes the input objects that carry sensitive values.
 */
public final class SensitiveInputFactory {
    public CallInputAdder create() {
        return new CallInputAdder();
    }
}
