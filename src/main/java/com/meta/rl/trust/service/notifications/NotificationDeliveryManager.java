package com.meta.rl.trust.service.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.consent.ConsentSuspendLambda;
import app.consent.Flags;
import app.consent.ImagePipelineFactory;
import app.consent.JobParamsBuilder;
import app.consent.JobRequest;
import app.consent.Launcher;
import app.consent.LazyFactory;
import app.consent.LazyFactory2;
import app.consent.LazyMode;
import app.consent.LazyValue;
import app.consent.ScopeFactory;
import app.consent.ValueHolder;
import app.consent.WorkScheduler;

import com.meta.rl.trust.service.consent.triggers.NotificationConfig;

import java.util.List;
import java.util.function.Supplier;

/**
 * Delivers the service's notifications: starts the delivery worker for stored pushes, shows
 * notification configs through the renderer, and schedules the background jobs that report
 * impressions, dismissals and interactions to the server.
 */
public final class NotificationDeliveryManager {
    public static final String DELIVERY_WORK_NAME = "notification_delivery";
    public static final String FORCE_REFRESH_KEY = "force_refresh";
    public static final String GUIDING_TOAST_CHANNEL = "guiding_toast_notification";
    public static final String GENERAL_ALERTS_CHANNEL = "general_alerts";

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ValueHolder<NotificationManager> notificationManager;
    public final ValueHolder<NotificationManager> notificationManagerProvider;
    public final LazyValue rendererProvider = LazyFactory.createLazy(Flags.NOTIFICATION_RENDERER);

    public NotificationDeliveryManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
        Supplier<NotificationManager> lookup = () -> this.context.getSystemService(NotificationManager.class);
        this.notificationManager = LazyFactory2.create(LazyMode.SYNCHRONIZED, lookup);
        this.notificationManagerProvider = notificationManager;
        createChannels(this.context);
        // The renderer loads notification media through the image pipeline.
        ImagePipelineFactory.initialize(this.context);
    }

    /**
     * Creates the channels the service posts on (guiding toasts, general alerts) if the OS
     * doesn't have them yet; posts to a missing channel are dropped.
     */
    public static void createChannels(Context context) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager == null) {
            return;
        }
        if (manager.getNotificationChannel(GUIDING_TOAST_CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(GUIDING_TOAST_CHANNEL, "Guiding toasts",
                    NotificationManager.IMPORTANCE_HIGH));
        }
        if (manager.getNotificationChannel(GENERAL_ALERTS_CHANNEL) == null) {
            manager.createNotificationChannel(new NotificationChannel(GENERAL_ALERTS_CHANNEL, "General alerts",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    /** Runs one background job (its type and notification id are in the request). */
    public static void schedule(JobRequest request, NotificationDeliveryManager manager) {
        WorkScheduler.enqueueOneTimeWork(manager.context, request, NotificationBgInteractionProcessingWorker.class);
    }

    /** Starts the delivery worker, which shows what the stored push asks for; a newer run replaces a queued one. */
    public void refresh(boolean forceRefresh) {
        JobParamsBuilder builder = new JobParamsBuilder();
        builder.values.put(FORCE_REFRESH_KEY, forceRefresh);
        WorkScheduler.enqueueUniqueOneTimeWork(context, DELIVERY_WORK_NAME, builder.build(),
                NotificationDeliveryWorker.class, 0);
    }

    /** Renders and posts each config, one after the other, in the background. */
    public void showNotifications(List<NotificationConfig> configs) {
        NotificationRenderer renderer = (NotificationRenderer) LazyValue.getValue(rendererProvider);
        Launcher.launch(new ConsentSuspendLambda(renderer, configs, null, 8), ScopeFactory.createDefaultScope());
    }
}
