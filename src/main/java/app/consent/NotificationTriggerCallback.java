package app.consent;

import android.app.NotificationManager;
import android.service.notification.StatusBarNotification;

import com.meta.rl.trust.service.consent.triggers.NotificationConfig;
import com.meta.rl.trust.service.notifications.NotificationDeliveryManager;
import com.meta.rl.trust.service.notifications.NotificationDeliveryWorker;

import java.util.ArrayList;
import java.util.List;

/**
 * TriggerCallback implementation for handling notification triggers.
 * 
 * This callback processes notification trigger results and displays Android system
 * notifications based on the NotificationConfig objects in the NotificationsTrigger.
 * It handles expiration checks, duplicate detection, auto-dismissal, and notification
 * rendering through the NotificationDeliveryManager.
 * 
 * 1. Trigger Processing:
 *    - Filters out expired notifications based on expirationTime
 * 
 * 2. Auto-Dismiss Logic:
 *    - If any notification has autoDismiss=true, clears the stored trigger
 *    - Prevents the system from repeatedly attempting delivery
 * 
 * 3. Duplicate Detection:
 *    - Checks active Android notifications using NotificationManager
 *    - Compares notification IDs to skip already-shown notifications
 * 
 * 4. Notification Rendering:
 *    - Delegates rendering to NotificationDeliveryManager
 *    - Processes all remaining notifications in a single batch
 * 
 * Special Case Handling:
 *    - NotificationsTrigger: Processes notification configurations
 *    - EmptyNotificationTrigger: Clears trigger from storage
 *    - Empty trigger result: Clears trigger and logs the issue
 *    - Failure state: Logs the issue
 *    - Success state: Logs unexpected success (should only fail)
 */
public final class NotificationTriggerCallback implements TriggerCallback {
	/**
	 * Resumed exactly once per onTriggerResult call: with ConsentIdle for notification and
	 * empty-notification triggers, and with ConsentFailed for every other result.
	 */
	public final ErrorResponder<ConsentDownloadFailureHandler> callback;
	public final NotificationDeliveryWorker worker;

	public NotificationTriggerCallback(NotificationDeliveryWorker worker, ErrorResponder<ConsentDownloadFailureHandler> responder) {
		this.callback = responder;
		this.worker = worker;
	}

	/**
	 * Removes the stored "notification_data_to_render" entry so the pending notification data is
	 * not delivered again.
	 */
	public static void clearTrigger(NotificationDeliveryWorker worker) {
		NotificationDeliveryManager notificationDeliveryManager = (NotificationDeliveryManager) worker.managerProvider.provider.get();
		MainDispatcher mainDispatcher = DispatcherHolder.main;
		WorkScope scope = ScopeFactory.createScope(WorkerDispatchers.defaultDispatcher);
		NotificationStorage.getStorage(notificationDeliveryManager.context, scope).getDataStore().remove("notification_data_to_render");
	}

	@Override
	public void onTriggerResult(NotificationTrigger notificationTrigger) {
		Checks.checkNotNullParameter(notificationTrigger, 0);
		ErrorResponder<ConsentDownloadFailureHandler> res = this.callback;
		NotificationDeliveryWorker worker = this.worker;
		ThreadLocalRef<DataChangeTracker> lp = worker.markerHolder.provider;
		// On the path that shows notifications this marker stays open. The empty-list,
		// nothing-pending and non-notification paths end it below.
		DataChangeTracker.startMarker(lp.get(), "fetch_trigger_handler_end", 865412313);
		ConsentDownloadFailureHandler async;
		if (notificationTrigger instanceof NotificationsTrigger)  {
			List<NotificationConfig> list = ((NotificationsTrigger)notificationTrigger).configs;
			list.size();
			worker.settingsProvider.provider.get();
			long currentTimeMillis = System.currentTimeMillis();
			ArrayList<NotificationConfig> validConfigs = ScalarHelpers.newArrayList();
			// Example: a config with expirationTime 5000 is dropped once the current time reaches
			// 5000. A null or 0 expirationTime always keeps the config.
			for (NotificationConfig config : list) {
				Number expirationTime = config.expirationTime;
				// An expiration time of 0 means the notification never expires
				if (expirationTime != null && expirationTime.longValue() != 0 && currentTimeMillis >= expirationTime.longValue()) {
					continue;
				}
				validConfigs.add(config);
			}
			if (validConfigs.isEmpty()) {
				RltsLogger.INSTANCE.warning("NotificationDeliveryWorker", "No valid notification to show");
				NotificationTriggerCallback.clearTrigger(worker);
				DataChangeTracker.endMarker(lp.get(), 865412313);
			} else {
				// One auto-dismiss config is enough to clear the stored trigger, but every valid
				// config still goes on to be shown.
				boolean hasAutoDismiss = false;
				for (NotificationConfig config : validConfigs) {
					if (!Checks.areEqualTo(config.autoDismiss, true)) continue;
					hasAutoDismiss = true;
					break;
				}
				if (hasAutoDismiss) {
					NotificationTriggerCallback.clearTrigger(worker);
					RltsLogger.INSTANCE.debug("NotificationDeliveryWorker", "Auto dismissible notice. Clearing trigger to stop retrying.");
				}
				ArrayList<NotificationConfig> pendingConfigs = ScalarHelpers.newArrayList();
				for (NotificationConfig config : validConfigs) {
					NotificationDeliveryManager notificationDeliveryManager = (NotificationDeliveryManager) LazyValue.getValue(worker.managerProvider);
					Number number = config.notificationId;
					// A config without an id is compared as Integer.MAX_VALUE, so it is skipped
					// only when an active notification carries that id.
					int notificationId = number != null ? number.intValue() : Integer.MAX_VALUE;
					// Two configs with the same id both pass this check, because the batch is
					// shown only after this loop.
					StatusBarNotification[] activeNotifications = ((NotificationManager)notificationDeliveryManager.notificationManagerProvider.getValue()).getActiveNotifications();
					Checks.checkNotNull(activeNotifications);
					// Skip notifications that are already showing
					boolean alreadyShowing = false;
					for (StatusBarNotification notification : activeNotifications) {
						if (notification.getId() != notificationId) continue;
						alreadyShowing = true;
						break;
					}
					if (alreadyShowing) continue;
					pendingConfigs.add(config);
				}
				if (!pendingConfigs.isEmpty()) {
					pendingConfigs.size();
					((NotificationDeliveryManager)LazyValue.getValue(worker.managerProvider)).showNotifications(pendingConfigs);
					WorkScope scope = ScopeFactory.createDefaultScope();
					Launcher.launch(new TrustCoroutineBody(pendingConfigs, worker, null, 36), scope);
					for (NotificationConfig notificationConfig : pendingConfigs) {
						// Each shown id is recorded on the still-open marker. A null id is written
						// as "null".
						lp.get().annotate(865412313, "notification_id", String.valueOf(notificationConfig.notificationId));
					}
				} else {
					DataChangeTracker.endMarker(lp.get(), 865412313);
				}
			}
		} else if (notificationTrigger instanceof EmptyNotificationTrigger) {
			RltsLogger.INSTANCE.warning("NotificationDeliveryWorker", "No notification to show. Clearing trigger from storage");
			NotificationTriggerCallback.clearTrigger(worker);
		} else {
			if (notificationTrigger instanceof EmptyTriggerResult) {
				NotificationTriggerCallback.clearTrigger(worker);
				RltsLogger.INSTANCE.warning("NotificationDeliveryWorker", ComposeHelpers.appendAndBuild(notificationTrigger.reason, ScalarHelpers.newStringBuilder().append("Trigger Empty: ")));
			} else if (notificationTrigger instanceof TriggerFailure) {
				RltsLogger.INSTANCE.info("NotificationDeliveryWorker", ComposerChangedCheck.appendPrefixed("Trigger failed: ", notificationTrigger.reason, ScalarHelpers.newStringBuilder()));
			} else if (notificationTrigger instanceof TriggerSuccess) {
				RltsLogger.INSTANCE.warning("NotificationDeliveryWorker", ComposeHelpers.appendAndBuild(notificationTrigger.reason, ScalarHelpers.newStringBuilder().append("Trigger returned success. But it should not happen: ")));
			} else {
				AppLog.warning("NotificationDeliveryWorker", "Callback returned with uninterested or unsupported state");
			}
			// Non-notification results end the marker here and report failure. A TriggerFailure is
			// logged at info level, not as a warning.
			lp.get().markers.markerEnd(865412313, (short)52);
			async = new ConsentFailed();
			res.resume(async);
			return;
		}
		async = new ConsentIdle();
		res.resume(async);
	}
}
