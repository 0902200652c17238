package app.consent;

import android.app.PendingIntent;

/** Sends pending intents. */
public final class PendingIntentHelper {
    private PendingIntentHelper() {
    }

    /** Sends the intent; one that was cancelled fails with IllegalStateException. */
    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            throw new IllegalStateException("The PendingIntent was cancelled", e);
        }
    }
}
