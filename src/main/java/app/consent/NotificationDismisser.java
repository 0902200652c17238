/*
 * A delayed task that checks whether a notification is still on screen. If it is, the task cancels
 * it and schedules a background job that reports the auto-dismissal to the server. A notification
 * that is already gone is left alone and nothing is reported.
 */
package app.consent;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.meta.rl.trust.service.notifications.NotificationDeliveryManager;

import java.util.Map;

public final class NotificationDismisser implements Runnable {
    public static final String __redex_internal_original_name = "NotificationDeliveryManager$dismissNotificationDelayed$1";
    public final NotificationDeliveryManager manager;
    public final int notificationId;

    public NotificationDismisser(NotificationDeliveryManager notificationDeliveryManager, int i) {
        this.manager = notificationDeliveryManager;
        this.notificationId = i;
    }

    @Override
    public final void run() {
        NotificationDeliveryManager notificationDeliveryManager = this.manager;
        int i = this.notificationId;
        boolean z = false;
        StatusBarNotification[] activeNotifications =
                ((NotificationManager) notificationDeliveryManager.notificationManager.getValue())
                        .getActiveNotifications();
        Checks.checkNotNullValue(activeNotifications);
        int length = activeNotifications.length;
        int i2 = 0;
        // Scans the active notifications in order and stops at the first one whose id matches. An
        // empty array leaves z false.
        while (true) {
            if (i2 >= length) {
                break;
            }
            if (activeNotifications[i2].getId() == i) {
                z = true;
                break;
            }
            i2++;
        }
        if (z) {
            // For example, with id 7 still active, notification 7 is cancelled and a
            // SEND_AUTO_DISMISS_TO_SERVER job is scheduled with extra_notif_id set to 7.
            LogFacade.INSTANCE.debug(
                    "NotificationDeliveryManager",
                    Strings.concatWithInt("Notification = ", " still showing. Dismissing..", i));
            ((NotificationManager)
                            notificationDeliveryManager.notificationManager.getValue())
                    .cancel(i);
            // This job carries only a type and an id, unlike the interaction-data job, which also
            // sends a data string.
            JobParamsBuilder builder = new JobParamsBuilder();
            int jobType = BackgroundJobType.SEND_AUTO_DISMISS_TO_SERVER.getValue().intValue();
            Map<String, Object> map = builder.values;
            ComposeHelpers.putInt("notification_bg_worker_job_type", map, jobType);
            ComposeHelpers.putInt("extra_notif_id", map, i);
            JobRequest jobRequestBuild2 = builder.build();
            Checks.checkNotNullValue(jobRequestBuild2);
            NotificationDeliveryManager.schedule(jobRequestBuild2, notificationDeliveryManager);
        }
    }
}
