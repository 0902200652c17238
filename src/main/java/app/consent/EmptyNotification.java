package app.consent;

import android.app.Notification;
import android.content.Context;

/**
 * Stands for a config of a type that is not rendered. It has nothing to show: createBuilder throws
 * IllegalArgumentException, which the deliverer logs before going on to the next config.
 */
public final class EmptyNotification extends VrNotificationBuilder {
    public EmptyNotification(Context context) {
        super(context);
    }

    @Override
    public Notification.Builder createBuilder() {
        throw new IllegalArgumentException("Notification type is not rendered");
    }
}
