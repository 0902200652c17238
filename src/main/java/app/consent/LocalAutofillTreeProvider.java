/*
 * Fallback supplier for the LocalAutofillTree composition local: invoke reports the missing name,
 * then throws, so reading the local without a provided value fails.
 */
package app.consent;

public final class LocalAutofillTreeProvider extends BaseFunction implements Function0 {
    public static final LocalAutofillTreeProvider INSTANCE = new LocalAutofillTreeProvider();

    public LocalAutofillTreeProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalAutofillTree");
        throw LocalFailures.createAndThrow();
    }
}
