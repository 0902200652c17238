/*
 * Fallback supplier for the LocalDensity composition local: invoke reports the name as missing,
 * then throws instead of returning a value.
 */
package app.consent;

public final class LocalDensityProvider extends BaseFunction implements Function0 {
    public static final LocalDensityProvider INSTANCE = new LocalDensityProvider();

    public LocalDensityProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalDensity");
        throw LocalFailures.createAndThrow();
    }
}
