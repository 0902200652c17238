/*
 * Drives the notification-click activity under Robolectric with a click intent and checks both of
 * its paths. With a flow name, it cancels the clicked notification, starts the consent compose
 * screen for a result, and finishes only once that result comes back. Without one, it starts
 * nothing and finishes at once. Both tests build their intent with click(), whose notification id
 * 901 must match the id the first test posts under.
 */
package com.meta.rl.trust.service.notifications.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.meta.rl.trust.service.consent.ui.CUIFComposeActivity;
import com.meta.rl.trust.service.notifications.NotificationDeliveryManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationClickActivityTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the intent a notification tap delivers; a null flowName leaves the flow-name extra
     * out entirely, which is the case the second test relies on.
     */
    private Intent click(String flowName) {
        Intent intent = new Intent(context, OnNotificationClickHandlerActivity.class)
                .setAction("com.meta.rl.trust.service.action.OPEN_CONSENT_FLOW")
                .addFlags(0x18800000)
                .putExtra("extra_notif_id", 901);
        return flowName == null ? intent : intent.putExtra("extra_flow_name", flowName);
    }

    @Test
    public void buttonStartsItsFlowForAResultAndFinishesWhenItReturns() {
        NotificationDeliveryManager.createChannels(context);
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        // Posting notification 901 first gives the null check below something to prove: the
        // activity must cancel the same id it received in extra_notif_id.
        manager.notify(901, new Notification.Builder(context, NotificationDeliveryManager.GENERAL_ALERTS_CHANNEL)
                .setSmallIcon(android.R.drawable.ic_dialog_info).build());

        ActivityController<OnNotificationClickHandlerActivity> controller =
                Robolectric.buildActivity(OnNotificationClickHandlerActivity.class, click("privacy_flow")).setup();
        OnNotificationClickHandlerActivity activity = controller.get();
        ShadowActivity shadow = shadowOf(activity);
        // setup() has already taken the activity through onCreate to onResume, so its
        // start-for-result is recorded by now.
        ShadowActivity.IntentForResult started = shadow.getNextStartedActivityForResult();
        assertEquals(CUIFComposeActivity.class.getName(), started.intent.getComponent().getClassName());
        // The flow name moves from extra_flow_name on the click to flow_name on the started
        // screen.
        assertEquals("privacy_flow", started.intent.getStringExtra("flow_name"));
        assertNull(shadowOf(manager).getNotification(901));
        assertFalse(activity.isFinishing());

        shadow.receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        // Idling the main looper runs any work queued while the result was delivered, before
        // finishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void clickWithoutAFlowFinishesAtOnce() {
        OnNotificationClickHandlerActivity activity =
                Robolectric.buildActivity(OnNotificationClickHandlerActivity.class, click(null)).setup().get();
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(activity.isFinishing());
    }
}
