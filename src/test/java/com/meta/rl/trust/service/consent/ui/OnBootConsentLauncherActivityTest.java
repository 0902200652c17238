/*
 * Runs OnBootConsentLauncherActivity against a ConsentGraphServer whose OnBoot trigger handler
 * returns a flow name unique to each test, with ConsentService's binder registered for bindService
 * and an internet-capable network set up. start() builds the activity and returns its
 * OnBootFlowViewModel, whose loading, triggerStatus, handled and showDialog values the tests read;
 * awaitScreen() polls until an activity start is recorded. The tests cover a flow that ends while
 * the screen is paused, repeated new intents against a retry limit, a crash that clears the
 * eligibility preference, and a network lost for longer than the configured wait.
 */
package com.meta.rl.trust.service.consent.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.IBinder;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.compose.ui.platform.AndroidComposeView;

import app.ConsentObserverRegistry;
import app.consent.ConsentStorage;
import app.consent.FlowResult;
import app.consent.OnBootTriggerStatus;
import app.consent.UiNode;

import com.meta.rl.trust.service.R;
import com.meta.rl.trust.service.consent.ConsentService;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

/** The system starts the on-boot screen; it runs the on-boot trigger through the bound consent service. */
@RunWith(RobolectricTestRunner.class)
public class OnBootConsentLauncherActivityTest {
    private ConsentGraphServer server;
    private Application app;
    private ActivityController<OnBootConsentLauncherActivity> controller;
    // Each test's own flow: a flow of an earlier test's (ended) screen must not answer it.
    private final String flow = "boot_flow_" + System.nanoTime();

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = ConsentGraphServer.startDefault().pointAppHere();
        // The handler's payload names this test's flow, which later assertions compare with the
        // started intent's flow_name.
        server.state.putTriggerHandler("OnBoot", "boot_consent", "TriggerConsent", "{\"flowName\": \"" + flow + "\"}", false, null);
        // The network is up, and binding the consent service reaches the service's binder.
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The offline test replaces these capabilities with empty ones, and the trigger then stays
        // NotStarted.
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The service is created directly and its onBind binder is registered under its component
        // name, so the activity's bindService connects to it.
        IBinder binder = Robolectric.buildService(ConsentService.class).create().get().onBind(new Intent());
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app.getPackageName(), ConsentService.class.getName()), binder);
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
        server.stop();
    }

    /**
     * At most 500 rounds of idling the main looper, checking, then sleeping 10 ms, which gives
     * work on other threads at least five seconds before the test fails.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Whether the screen's node tree shows the text. */
    private static boolean shows(UiNode node, String text) {
        // Compares the text field exactly and recurses through getChildren, so a match at any
        // depth counts but a partial text does not.
        if (text.equals(node.text)) {
            return true;
        }
        for (UiNode child : node.getChildren()) {
            if (shows(child, text)) {
                return true;
            }
        }
        return false;
    }

    private boolean showsLoading() {
        ViewGroup content = controller.get().findViewById(android.R.id.content);
        return shows(((AndroidComposeView) content.getChildAt(0)).getRoot(), app.getString(R.string.loading_title));
    }

    private OnBootFlowViewModel start() {
        controller = Robolectric.buildActivity(OnBootConsentLauncherActivity.class, new Intent()).setup();
        return OnBootConsentLauncherActivity.getViewModel(controller.get());
    }

    private Intent awaitScreen() throws InterruptedException {
        // A one-slot array lets the lambda keep the intent it took, since getNextStartedActivity
        // removes it and a second call would return the next one.
        Intent[] started = new Intent[1];
        await(() -> (started[0] = shadowOf(app).getNextStartedActivity()) != null);
        return started[0];
    }

    @Test
    public void launchesTheOnBootFlowAndLeavesBlockingModeOnResumeAfterItsSuccess() throws Exception {
        OnBootFlowViewModel model = start();
        // Before the trigger answers, both the model and the node tree report loading.
        assertTrue(model.loading.getValue());
        assertTrue(showsLoading());
        Intent screen = awaitScreen();
        assertEquals(CUIFComposeActivity.class.getName(), screen.getComponent().getClassName());
        assertEquals(flow, screen.getStringExtra("flow_name"));
        assertEquals(OnBootTriggerStatus.Handling, model.triggerStatus.getValue());

        // The consent screen covers it; the flow ends while it is paused.
        controller.pause();
        ConsentObserverRegistry.publish(new FlowResult(flow, "APPROVED", null));
        // handled is set while paused, but no dialog shows and the activity does not finish; those
        // steps wait for resume.
        await(() -> model.handled.getValue());
        assertFalse(model.showDialog.getValue());
        assertFalse(controller.get().isFinishing());

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(model.loading.getValue());
        assertFalse(showsLoading());
        // On resume after success the eligibility preference is stored as FALSE, which ends
        // blocking mode, and the activity finishes.
        assertEquals(Boolean.FALSE, ConsentStorage.getInstance(app).getBoolean("on_boot_blocking_consent_eligible"));
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void eachNewIntentRelaunchesTheFlowUntilTheConfiguredRetryCount() throws Exception {
        app.getSharedPreferences("rl_consent_platform_sessionless", 0).edit()
                .putLong("rl_consent_platform_sessionless:on_boot_max_new_intent_retry_count", 2L).commit();
        OnBootFlowViewModel model = start();
        awaitScreen();
        controller.newIntent(new Intent());
        // awaitScreen consumed the first launch, so this is the relaunch.
        assertEquals(flow, awaitScreen().getStringExtra("flow_name"));
        assertEquals(OnBootTriggerStatus.Handling, model.triggerStatus.getValue());
        assertTrue(model.loading.getValue());

        // With the limit at 2, the first new intent relaunched the flow; this second one stops
        // loading and finishes the screen.
        controller.newIntent(new Intent());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(model.loading.getValue());
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void aForcedEscapeThroughTheEligibilityPreferenceEndsTheScreen() throws Exception {
        start();
        awaitScreen();
        // The sync marks the device eligible again while the screen shows: it stays.
        ConsentStorage.getInstance(app).putBoolean("on_boot_blocking_consent_eligible", true);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(controller.get().isFinishing());
        // A crash on the screen clears the eligibility to force the escape.
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("crash"));
        // Finishing happens on later looper work after the crash, so it is awaited rather than
        // checked at once.
        await(() -> controller.get().isFinishing());
    }

    @Test
    public void offlineItWaitsForTheNetworkAndEndsBlockingModeWhenTheNetworkStaysAway() throws Exception {
        // 5000 ms is how long the screen waits after the network is lost before it gives up.
        app.getSharedPreferences("rl_consent_platform_sessionless", 0).edit().putLong(
                "rl_consent_platform_sessionless:on_boot_connectivity_restore_wait_interval_at_lost_ms", 5000L).commit();
        ConnectivityManager cm = app.getSystemService(ConnectivityManager.class);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), ShadowNetworkCapabilities.newInstance());
        OnBootFlowViewModel model = start();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(OnBootTriggerStatus.NotStarted, model.triggerStatus.getValue());

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(cm.getActiveNetwork());
        }
        assertEquals(flow, awaitScreen().getStringExtra("flow_name"));

        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onLost(cm.getActiveNetwork());
        }
        // At 4900 ms into the 5000 ms wait the screen is still loading; the further 100 ms reaches
        // the limit, so it stops loading and finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        assertTrue(model.loading.getValue());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(model.loading.getValue());
        assertTrue(controller.get().isFinishing());
    }
}
