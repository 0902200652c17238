package app.consent;

import android.app.PendingIntent;

/**
 * The trigger is done once the client has started payload.
 */
public final class TriggerIntentResult extends NotificationTrigger {
    public final PendingIntent payload;

    public TriggerIntentResult(PendingIntent payload, String triggerId) {
        super(triggerId, null);
        this.payload = payload;
    }
}
