/*
 * Adds a title, text, auto-cancel flag, optional tap intent and action buttons to the base
 * builder. Callers fill the public fields, and createBuilder then copies them onto the base
 * Notification.Builder.
 */
package app.consent;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** A guiding toast: title, message, tap intent and action buttons. */
public final class NotificationBuilderCompat extends VrNotificationBuilder {
    public boolean autoCancel;
    public String title;
    public String message;
    public PendingIntent contentIntent;
    public final List<Notification.Action> actions = new ArrayList<>();

    public NotificationBuilderCompat(Context context) {
        super(context);
    }

    @Override
    public Notification.Builder createBuilder() {
        Notification.Builder builder = super.createBuilder()
                .setAutoCancel(autoCancel)
                .setContentTitle(title)
                .setContentText(message);
        // A null contentIntent is skipped, so no tap intent is set here.
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        // Actions are added in list order; an empty list adds none.
        for (Notification.Action action : actions) {
            builder.addAction(action);
        }
        return builder;
    }
}
