/*
 * Fallback supplier for the LocalLayoutDirection composition local: invoke reports the missing
 * name and then throws, so reading it unprovided fails.
 */
package app.consent;

public final class LocalLayoutDirectionProvider extends BaseFunction implements Function0 {
    public static final LocalLayoutDirectionProvider INSTANCE = new LocalLayoutDirectionProvider();

    public LocalLayoutDirectionProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalLayoutDirection");
        throw LocalFailures.createAndThrow();
    }
}
