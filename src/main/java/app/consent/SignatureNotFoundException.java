package app.consent;

/**
 * Thrown by BaseBroadcastReceiver when the sending package has no signing certificate that can be
 * read. GatedBroadcastReceiver logs it as "signature_not_found" and rethrows it.
 */
public final class SignatureNotFoundException extends SecurityException {
    public SignatureNotFoundException(String message) {
        super(message);
    }
}
