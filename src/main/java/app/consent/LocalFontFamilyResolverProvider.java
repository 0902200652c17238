/*
 * Fallback supplier for the LocalFontFamilyResolver composition local: invoke reports the missing
 * name and then throws, so it never returns a value.
 */
package app.consent;

public final class LocalFontFamilyResolverProvider extends BaseFunction implements Function0 {
    public static final LocalFontFamilyResolverProvider INSTANCE = new LocalFontFamilyResolverProvider();

    public LocalFontFamilyResolverProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalFontFamilyResolver");
        throw LocalFailures.createAndThrow();
    }
}
