package app.consent;

import android.content.Context;

/** The app's side of the mobile-config service: its context and where failures are reported. */
public final class MobileConfigServiceClient {
    public final Context context;

    public MobileConfigServiceClient(Context context) {
        this.context = context;
    }

    public void reportFailure(String message) {
        ErrorReporter.reportSoftError(context, message);
    }

    public void reportException(Exception exception, String where) {
        ErrorReporter.reportError(context, where + ": " + exception);
    }
}
