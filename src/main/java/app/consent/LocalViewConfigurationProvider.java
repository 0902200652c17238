/*
 * Fallback supplier for the LocalViewConfiguration composition local: invoke reports the missing
 * name and then throws, so it never returns a value.
 */
package app.consent;

public final class LocalViewConfigurationProvider extends BaseFunction implements Function0 {
    public static final LocalViewConfigurationProvider INSTANCE = new LocalViewConfigurationProvider();

    public LocalViewConfigurationProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalViewConfiguration");
        throw LocalFailures.createAndThrow();
    }
}
