/*
 * Fallback supplier for the LocalWindowInfo composition local: invoke reports the missing name and
 * then throws, never returning normally.
 */
package app.consent;

public final class LocalWindowInfoProvider extends BaseFunction implements Function0 {
    public static final LocalWindowInfoProvider INSTANCE = new LocalWindowInfoProvider();

    public LocalWindowInfoProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalWindowInfo");
        throw LocalFailures.createAndThrow();
    }
}
