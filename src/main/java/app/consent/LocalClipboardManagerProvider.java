/*
 * Fallback supplier for the LocalClipboardManager composition local: invoke reports the name as
 * missing and then throws instead of returning a value.
 */
package app.consent;

public final class LocalClipboardManagerProvider extends BaseFunction implements Function0 {
    public static final LocalClipboardManagerProvider INSTANCE = new LocalClipboardManagerProvider();

    public LocalClipboardManagerProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalClipboardManager");
        throw LocalFailures.createAndThrow();
    }
}
