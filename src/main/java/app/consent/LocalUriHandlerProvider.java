/*
 * Fallback supplier for the LocalUriHandler composition local: invoke reports the name as missing,
 * then throws rather than returning anything.
 */
package app.consent;

public final class LocalUriHandlerProvider extends BaseFunction implements Function0 {
    public static final LocalUriHandlerProvider INSTANCE = new LocalUriHandlerProvider();

    public LocalUriHandlerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalUriHandler");
        throw LocalFailures.createAndThrow();
    }
}
