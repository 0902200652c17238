/*
 * Fallback supplier for the LocalFocusManager composition local: invoke reports the missing name
 * and then throws, so reading it unprovided fails.
 */
package app.consent;

public final class LocalFocusManagerProvider extends BaseFunction implements Function0 {
    public static final LocalFocusManagerProvider INSTANCE = new LocalFocusManagerProvider();

    public LocalFocusManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalFocusManager");
        throw LocalFailures.createAndThrow();
    }
}
