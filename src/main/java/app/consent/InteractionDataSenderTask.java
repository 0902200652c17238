/*
 * A work item that clears the stored notification data to render and then schedules a background
 * job to send one notification's interaction data to the server. The job request carries the job
 * type, the data string and the notification id.
 */
package app.consent;

import com.meta.rl.trust.service.notifications.NotificationDeliveryManager;

import java.util.Map;

public final class InteractionDataSenderTask implements Executable {
    public final String notificationData;
    public final NotificationDeliveryManager deliveryManager;
    public final int notificationId;

    public InteractionDataSenderTask(NotificationDeliveryManager notificationDeliveryManager, String str, int i) {
        Checks.checkParam(notificationDeliveryManager, 1);
        notificationData = str;
        deliveryManager = notificationDeliveryManager;
        notificationId = i;
    }

    @Override
    public final void execute() {
        String data = notificationData;
        NotificationDeliveryManager deliveryManager = this.deliveryManager;
        CoroutineScope coroutineScope = ScopeFactory.createScope();
        Checks.checkParam(coroutineScope, 0);
        // The stored data to render is removed before the server job is scheduled.
        NotificationStorage.getStorage(deliveryManager.context, coroutineScope).getStore()
                .remove("notification_data_to_render");
        // Null data is sent as an empty string, so the data parameter always holds a string.
        if (data == null) {
            data = "";
        }
        int notificationId = this.notificationId;
        Checks.checkParam(data, 0);
        JobParamsBuilder builder = new JobParamsBuilder();
        // The job type is stored as the enum's int value. The same job-type and notification-id
        // keys are used by the auto-dismiss job in NotificationDismisser.
        int jobType = BackgroundJobType.SEND_INTERACTION_DATA_TO_SERVER.getValue().intValue();
        Map<String, Object> map = builder.values;
        ComposeHelpers.putInt("notification_bg_worker_job_type", map, jobType);
        map.put("background_processing_Server_notif_data_key", data);
        ComposeHelpers.putInt("extra_notif_id", map, notificationId);
        JobRequest build = builder.build();
        Checks.checkNotNullValue(build);
        NotificationDeliveryManager.schedule(build, deliveryManager);
    }
}
