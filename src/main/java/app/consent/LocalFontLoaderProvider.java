/*
 * Fallback supplier for the LocalFontLoader composition local: invoke reports the name as missing,
 * then throws rather than returning anything.
 */
package app.consent;

public final class LocalFontLoaderProvider extends BaseFunction implements Function0 {
    public static final LocalFontLoaderProvider INSTANCE = new LocalFontLoaderProvider();

    public LocalFontLoaderProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalFontLoader");
        throw LocalFailures.createAndThrow();
    }
}
