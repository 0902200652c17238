package app.consent;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

/**
 * Decides whether a notification click is one the click activity handles: it must carry an action
 * and a flow to start. The clicked notification is dismissed either way; a click that is not
 * handled finishes the activity.
 */
public final class NotificationRouter {
    private static final NotificationRouter INSTANCE = new NotificationRouter();

    private NotificationRouter() {
    }

    public static NotificationRouter getInstance() {
        return INSTANCE;
    }

    public boolean handle(Activity activity, Intent intent, Context context) {
        if (intent == null) {
            activity.finish();
            return false;
        }
        if (intent.hasExtra("extra_notif_id")) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.cancel(intent.getIntExtra("extra_notif_id", 0));
            }
        }
        String flowName = intent.getStringExtra("extra_flow_name");
        if (intent.getAction() == null || flowName == null || flowName.isEmpty()) {
            RltsLogger.INSTANCE.warning("NotificationRouter", "Click without a flow to start: " + intent);
            activity.finish();
            return false;
        }
        return true;
    }
}
