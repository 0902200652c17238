package app.consent;

import android.app.PendingIntent;

/**
 * The client must start payload (a consent flow); the trigger completes when the flow finishes.
 */
public final class ConsentPendingEvent extends NotificationTrigger {
    public final PendingIntent payload;

    public ConsentPendingEvent(PendingIntent payload, String triggerId) {
        super(triggerId, null);
        this.payload = payload;
    }
}
