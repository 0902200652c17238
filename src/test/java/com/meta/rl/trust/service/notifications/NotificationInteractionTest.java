/*
 * Tests how the notifications receiver and the background interaction worker handle shown,
 * background-button and retried events, all reported to a local ConsentGraphServer. Before each
 * test the server starts and the notification channels are created; after it the server stops.
 * post places a real notification on the guiding-toast channel. broadcast sends an explicit intent
 * with the notification id to RLTSNotificationsReceiver and idles the main looper. Server reports
 * arrive asynchronously, so the tests poll with SilentPushDeliveryTest.waitFor before asserting.
 */
package com.meta.rl.trust.service.notifications;

import static com.meta.rl.trust.service.notifications.SilentPushDeliveryTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.work.WorkerParameters;

import app.consent.ConsentDownloadFailureHandler;
import app.consent.JobParamsBuilder;
import app.consent.NotificationWorkConfig;
import app.consent.WorkFailure;
import app.consent.WorkRetry;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import java.time.Duration;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationInteractionTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);
    private ConsentGraphServer server;

    @Before
    public void startServer() throws Exception {
        server = ConsentGraphServer.startDefault().pointAppHere();
        // post() uses GUIDING_TOAST_CHANNEL, so the channels have to exist before any notification
        // goes up.
        NotificationDeliveryManager.createChannels(context);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private void post(int id) {
        manager.notify(id, new Notification.Builder(context, NotificationDeliveryManager.GUIDING_TOAST_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("t").build());
    }

    private void broadcast(String action, int id, Intent extras) {
        // The explicit component means only this receiver gets the intent.
        Intent intent = new Intent(action).setComponent(new ComponentName(context, RLTSNotificationsReceiver.class));
        // The id is added after the extras, so it overrides any extra_notif_id the extras might
        // carry.
        intent.putExtras(extras).putExtra("extra_notif_id", id);
        context.sendBroadcast(intent);
        // Idling runs the receiver before the caller checks the notification manager.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void shownNotificationIsReportedAndAutoDismissedAfterItsDelay() throws Exception {
        post(801);
        broadcast("com.meta.rl.trust.service.action.NOTIFICATION_SHOWN", 801,
                new Intent().putExtra("auto_dismiss_toast", true).putExtra("auto_dismiss_toast_delay", 4));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(shadowOf(manager).getNotification(801) != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNull(shadowOf(manager).getNotification(801));

        // Both reports go over the network after the broadcast, so the test polls until each one
        // has arrived once.
        waitFor(() -> server.state.notificationEvents("auto_dismiss", 801).size() == 1
                && server.state.notificationEvents("impression", 801).size() == 1);
        assertEquals(1, server.state.notificationEvents("impression", 801).size());
        assertEquals(1, server.state.notificationEvents("auto_dismiss", 801).size());
    }

    @Test
    public void backgroundButtonSendsItsActionsAndCancelsTheNotification() throws Exception {
        post(802);
        broadcast("com.meta.rl.trust.service.action.PROCESS_IN_BACKGROUND", 802,
                new Intent().putExtra("extra_button_actions", "[{\"type\":\"ack\"}]").putExtra("extra_notif_config", "{}"));

        // Cancellation is already done when broadcast() returns; only the server report needs
        // polling.
        assertNull(shadowOf(manager).getNotification(802));
        waitFor(() -> !server.state.notificationEvents("interaction_data", 802).isEmpty());
        // The button actions JSON has to reach the server unchanged, as the event's data field.
        assertEquals("[{\"type\":\"ack\"}]", server.state.notificationEvents("interaction_data", 802).get(0).get("data"));
    }

    private ConsentDownloadFailureHandler runInteractionWorker(int attempt) throws Exception {
        JobParamsBuilder input = new JobParamsBuilder();
        input.values.put("notification_bg_worker_job_type", 2);
        input.values.put("extra_notif_id", 803);
        // The attempt number goes in as the run attempt count; startWork's future is awaited for
        // up to 20 seconds.
        return new NotificationBgInteractionProcessingWorker(context,
                new WorkerParameters(UUID.randomUUID(), input.build(), attempt)).startWork().get(20, TimeUnit.SECONDS);
    }

    @Test
    public void interactionWorkerRetriesAFailedSendUntilMaxAttempts() throws Exception {
        // The server goes away while the app still points at it.
        String url = server.baseUrl();
        server.stop();
        // Sets the stopped server's address explicitly so every send fails to connect.
        System.setProperty(ConsentGraphServer.BASE_URL_PROPERTY, url);
        try {
            // With MAX_ATTEMPTS at, say, 3, attempts 0 and 2 ask for a retry and attempt 3 gives
            // up with a failure.
            assertTrue(runInteractionWorker(0) instanceof WorkRetry);
            assertTrue(runInteractionWorker(NotificationWorkConfig.MAX_ATTEMPTS - 1) instanceof WorkRetry);
            assertTrue(runInteractionWorker(NotificationWorkConfig.MAX_ATTEMPTS) instanceof WorkFailure);
        } finally {
            // Cleared in finally so later tests don't inherit the dead address.
            System.clearProperty(ConsentGraphServer.BASE_URL_PROPERTY);
        }
    }
}
