/*
 * Fallback supplier for the LocalClipboard composition local: invoke reports the missing name and
 * then throws, so it never returns normally.
 */
package app.consent;

public final class LocalClipboardProvider extends BaseFunction implements Function0 {
    public static final LocalClipboardProvider INSTANCE = new LocalClipboardProvider();

    public LocalClipboardProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProviderSetup.reportMissing("LocalClipboard");
        throw LocalFailures.createAndThrow();
    }
}
