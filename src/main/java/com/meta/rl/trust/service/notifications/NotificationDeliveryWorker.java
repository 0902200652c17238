/*
 * Turns the stored push into shown notifications by passing its trigger to the consent trigger
 * controller and waiting for the result through a callback. startWork reads
 * "notification_data_to_render" and decodes it into a NotificationPushPayload. It returns early
 * with WorkSuccess when nothing is stored, or with WorkFailure after deleting the entry when the
 * entry can't be used. Otherwise it starts a perf marker, wraps the future in a FutureResponder
 * inside a NotificationTriggerCallback, and calls handleTrigger. The future completes when that
 * callback resumes the responder.
 */
package com.meta.rl.trust.service.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.consent.ConsentDownloadFailureHandler;
import app.consent.ConsentTriggerController;
import app.consent.DataChangeTracker;
import app.consent.Flags;
import app.consent.HandlerContext;
import app.consent.JsonCodec;
import app.consent.LazyFactory;
import app.consent.LazyValue;
import app.consent.ListenableWorkerBase;
import app.consent.NotificationDataStorage;
import app.consent.NotificationStorage;
import app.consent.NotificationTriggerCallback;
import app.consent.ScopeFactory;
import app.consent.WorkFailure;
import app.consent.WorkSuccess;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.UUID;

/**
 * Delivers the notifications of the stored push ("notification_data_to_render"): its trigger goes
 * to the trigger controller, whose notification handler reports back to a NotificationTriggerCallback
 * that shows them; the callback's outcome is this run's result. Nothing stored is a success.
 */
public final class NotificationDeliveryWorker extends ListenableWorkerBase {
    public static final int MARKER_ID = 865412313;

    /**
     * The resolved value is cast to NotificationDeliveryManager; its application context feeds the
     * storage lookup and the package name.
     */
    public final LazyValue managerProvider = LazyFactory.createLazy(Flags.INJECTOR);
    public final LazyValue markerHolder = LazyFactory.createLazy(Flags.PERF_MARKERS);
    public final LazyValue settingsProvider = LazyFactory.createLazy(Flags.SETTINGS_PROVIDER);
    public final LazyValue dataProvider = LazyFactory.createLazy(Flags.NOTIFICATION_DATA_PROVIDER);
    public final LazyValue controllerProvider = LazyFactory.createLazy(Flags.CONSENT_TRIGGER_CONTROLLER);

    public NotificationDeliveryWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public ListenableFuture<ConsentDownloadFailureHandler> startWork() {
        SettableFuture<ConsentDownloadFailureHandler> future = SettableFuture.create();
        NotificationDeliveryManager manager = (NotificationDeliveryManager) LazyValue.getValue(managerProvider);
        NotificationDataStorage storage = NotificationStorage.getStorage(manager.context, ScopeFactory.createDefaultScope());
        String stored = storage.getString("notification_data_to_render");
        // An empty string counts as nothing stored; the run then succeeds without touching the
        // controller or the marker.
        if (stored == null || stored.isEmpty()) {
            future.set(new WorkSuccess());
            return future;
        }
        NotificationPushPayload payload;
        try {
            payload = JsonCodec.getInstance().fromJson(stored, NotificationPushPayload.class);
        } catch (IllegalArgumentException e) {
            // Unreadable data would fail every run: drop it.
            storage.remove("notification_data_to_render");
            future.set(new WorkFailure());
            return future;
        }
        // A payload that decodes but has no trigger data is deleted too, so the next run does not
        // hit the same unusable entry.
        if (payload == null || payload.triggerData == null) {
            storage.remove("notification_data_to_render");
            future.set(new WorkFailure());
            return future;
        }
        LazyValue.getTypedValue(markerHolder).markerStart(MARKER_ID, 0);
        NotificationTriggerCallback callback = new NotificationTriggerCallback(this, new FutureResponder(future));
        HandlerContext handlerContext = new HandlerContext(
                UUID.randomUUID().toString(), null, manager.context.getPackageName(), callback);
        // Set by NotificationDeliveryManager.refresh under FORCE_REFRESH_KEY; false when the run
        // was queued without it.
        boolean forceRefresh = params.inputData.getBoolean(NotificationDeliveryManager.FORCE_REFRESH_KEY, false);
        ConsentTriggerController controller = (ConsentTriggerController) LazyValue.getValue(controllerProvider);
        controller.handleTrigger(handlerContext, payload.triggerData, forceRefresh);
        // May still be pending here; the trigger callback settles it through FutureResponder.
        return future;
    }
}
