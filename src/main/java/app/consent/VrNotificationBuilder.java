package app.consent;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builds a headset notification. createBuilder makes the platform builder on the builder's
 * channel, creating that channel first if the OS doesn't have it, with a small icon and the large
 * icon if one was loaded.
 */
public abstract class VrNotificationBuilder {
    public final Context context;
    public String channelId = "vr_notifications_default";
    /** 0 means none chosen: the deliverer then picks a fresh id. */
    public int notificationId;
    public Bitmap largeIcon;

    protected VrNotificationBuilder(Context context) {
        this.context = context;
    }

    public Notification.Builder createBuilder() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                    new NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH));
        }
        Notification.Builder builder = new Notification.Builder(context, channelId)
                .setSmallIcon(com.meta.rl.trust.service.R.drawable.oc_icon_check_circle_filled_24);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        return builder;
    }
}
