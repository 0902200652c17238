/*
 * Sends a silent trigger push to RLTSNotificationsReceiver through VrNotificationsSender, then
 * checks which notifications the receiver posts and which ids it reports to a local
 * ConsentGraphServer. notification and pushData build the payload: notification JSON objects are
 * wrapped in a trigger whose params and trigger data are nested JSON strings. waitFor idles the
 * main looper and sleeps between checks until a condition holds or time runs out;
 * NotificationInteractionTest uses it too.
 */
package com.meta.rl.trust.service.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import app.consent.NotificationStorage;
import app.consent.ScopeFactory;

import com.lorletix.vrnotifications.VrNotificationsSender;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SilentPushDeliveryTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private ConsentGraphServer server;

    @Before
    public void startServer() throws Exception {
        server = ConsentGraphServer.startDefault().pointAppHere();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    static JSONObject notification(int id, String title, long expirationTime, String mediaUrl) throws Exception {
        // One primary button that broadcasts the background-processing action with an empty action
        // list.
        JSONObject button = new JSONObject().put("actionType", "broadcast")
                .put("intent", "com.meta.rl.trust.service.action.PROCESS_IN_BACKGROUND")
                .put("buttonActions", "[]").put("text", "OK");
        // The tests use an expirationTime of 0 for live entries and a past time for expired ones.
        return new JSONObject().put("notificationId", id).put("title", title).put("message", "msg " + id)
                .put("notificationType", "guiding_toast").put("mediaUrl", mediaUrl)
                .put("expirationTime", expirationTime)
                .put("buttons", new JSONObject().put("primaryButton", button));
    }

    static String pushData(JSONArray notifications) throws Exception {
        // paramsJson and triggerData are strings that hold serialized JSON, not nested objects, so
        // the payload is encoded twice.
        JSONObject trigger = new JSONObject().put("name", "push_trigger").put("type", "TriggerNotification")
                .put("paramsJson", new JSONObject().put("notifications", notifications).toString());
        return new JSONObject().put("notificationType", "trigger").put("triggerData", trigger.toString()).toString();
    }

    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Up to 400 rounds of 25 ms, about 10 seconds. It returns silently on timeout, so callers
        // must still assert the result afterwards.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void triggerPushIsStoredAndItsLiveNotificationsArePostedAndReported() throws Exception {
        // An 8 by 8 PNG is written so the file: media URL points at a real image; the large-icon
        // assertion depends on it.
        File image = new File(context.getFilesDir(), "media.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Three cases: 701 is live with media, 702 expired a second ago, and 703 is already on
        // screen.
        JSONArray notifications = new JSONArray()
                .put(notification(701, "Review your settings", 0, Uri.fromFile(image).toString()))
                .put(notification(702, "Expired", System.currentTimeMillis() - 1000, null))
                .put(notification(703, "Already showing", 0, null));
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        NotificationDeliveryManager.createChannels(context);
        // 703 is posted first with the title "old" to check that the push does not replace a
        // notification already showing.
        manager.notify(703, new Notification.Builder(context, NotificationDeliveryManager.GUIDING_TOAST_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info).setContentTitle("old").build());
        VrNotificationsSender.send(context, new ComponentName(context, RLTSNotificationsReceiver.class),
                VrNotificationsSender.silentPayload("fbid-1", pushData(notifications)));
        shadowOf(Looper.getMainLooper()).idle();

        // Waits until a report has reached the server and more than one notification is up,
        // meaning 703 plus the new one.
        waitFor(() -> !server.state.notificationEvents().isEmpty() && shadowOf(manager).size() > 1);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        // Two in total: the old 703 and the new 701; the expired 702 is never posted.
        assertEquals(2, posted.size());
        assertEquals("old", shadowOf(manager).getNotification(703).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        Notification shown = shadowOf(manager).getNotification(701);
        assertEquals("Review your settings", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("msg 701", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The single action comes from the primary button.
        assertEquals(1, shown.actions.length);
        assertNotNull(shown.getLargeIcon());
        assertEquals(1, server.state.notificationEvents().size());
        // Only 701 is reported as delivered, not the expired or the already-showing notification.
        assertEquals("[701]", String.valueOf(server.state.notificationEvents().get(0).get("notification_ids")));
        // No config asks for autoDismiss, so the stored push stays for the next delivery run.
        assertNotNull(NotificationStorage.getStorage(context, ScopeFactory.createDefaultScope())
                .getString("notification_data_to_render"));
    }
}
