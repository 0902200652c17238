/*
 * Fallback supplier for the LocalInputManager composition local: invoke reports the name as
 * missing and then throws instead of returning a value.
 */
package app.consent;

public final class LocalInputManagerProvider extends BaseFunction implements Function0 {
    public static final LocalInputManagerProvider INSTANCE = new LocalInputManagerProvider();

    public LocalInputManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalInputManager");
        throw LocalFailures.createAndThrow();
    }
}
