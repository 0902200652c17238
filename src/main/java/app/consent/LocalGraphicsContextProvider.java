/*
 * Fallback supplier for the LocalGraphicsContext composition local: invoke reports the missing
 * name and then throws, so reading it unprovided fails.
 */
package app.consent;

public final class LocalGraphicsContextProvider extends BaseFunction implements Function0 {
    public static final LocalGraphicsContextProvider INSTANCE = new LocalGraphicsContextProvider();

    public LocalGraphicsContextProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalGraphicsContext");
        throw LocalFailures.createAndThrow();
    }
}
