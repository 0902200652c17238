/*
 * Fallback supplier for the LocalTextToolbar composition local: invoke reports the missing name
 * and then throws, never returning a value.
 */
package app.consent;

public final class LocalTextToolbarProvider extends BaseFunction implements Function0 {
    public static final LocalTextToolbarProvider INSTANCE = new LocalTextToolbarProvider();

    public LocalTextToolbarProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalTextToolbar");
        throw LocalFailures.createAndThrow();
    }
}
