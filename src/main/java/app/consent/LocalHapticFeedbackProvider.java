/*
 * Fallback supplier for the LocalHapticFeedback composition local: invoke reports the missing
 * name, then throws, so it never returns a value.
 */
package app.consent;

public final class LocalHapticFeedbackProvider extends BaseFunction implements Function0 {
    public static final LocalHapticFeedbackProvider INSTANCE = new LocalHapticFeedbackProvider();

    public LocalHapticFeedbackProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalHapticFeedback");
        throw LocalFailures.createAndThrow();
    }
}
