/*
 * Fallback supplier for the LocalAutofillManager composition local: invoking it reports the
 * missing name and then throws, so it never returns a value.
 */
package app.consent;

public final class LocalAutofillManagerProvider extends BaseFunction implements Function0 {
    public static final LocalAutofillManagerProvider INSTANCE = new LocalAutofillManagerProvider();

    public LocalAutofillManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalAutofillManager");
        throw LocalFailures.createAndThrow();
    }
}
