/*
 * Drives the consent download and upload paths end to end against a local ConsentGraphServer.
 * Broadcasts to RLCPDataChangeReceiver (package replaced, login, silent push) should pull
 * decisions into the device preferences, and a device-config push should make changed preference
 * keys upload. setUp starts the server, points the app at it, fixes the build serial and clears
 * the keys the tests read, so no test sees another's values; tearDown cancels the three unique
 * work names and stops the server. Preference reads return a Pair whose first is true once the key
 * has a value, so a false decision reads as (true, false).
 */
package com.meta.rl.trust.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.Context;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.util.Pair;

import com.lorletix.deviceconfig.DeviceConfigPushSender;
import com.lorletix.deviceconfigclient.DeviceConfigClientReceiver;
import com.lorletix.os.PreferencesManager;
import com.meta.rl.trust.service.api.RLCPConsentDownloader;
import com.meta.rl.trust.service.testserver.ConsentGraphServer;

import app.consent.ConsentNetworkCallback;
import app.consent.WorkScheduler;

import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class ConsentSyncTest {
    /**
     * Device serial the server-side decisions are keyed to; setUp installs it as the build serial
     * so downloads ask for this device.
     */
    private static final String SERIAL = "SYNC0001X";
    private ConsentGraphServer server;
    private final PreferencesManager os = new PreferencesManager();

    @Before
    public void setUp() throws Exception {
        // The server must be started and the app pointed at it before any broadcast triggers a
        // download, or requests would miss it.
        server = ConsentGraphServer.startDefault().pointAppHere();
        ShadowBuild.setSerial(SERIAL);
        os.remove("hand_tracking_enabled");
        os.remove("hand_tracking_enabled_server_decision_time");
        os.remove("first_time_nux_complete");
        os.remove("on_boot_blocking_consent_eligible");
        os.remove("has_nux_polling_capped");
        os.remove("hand_tracking_enabled_upload_acknowledged");
    }

    @After
    public void tearDown() {
        WorkScheduler.cancelUniqueWork(RLCPConsentDownloader.PERIODIC_WORK);
        WorkScheduler.cancelUniqueWork(RLCPConsentDownloader.NUX_POLL_WORK);
        WorkScheduler.cancelUniqueWork(RLCPConsentDownloader.ONE_TIME_WORK);
        server.stop();
    }

    /**
     * Polls for up to 10 seconds, draining the main looper in each 20 ms round so posted work and
     * callbacks run. On timeout it returns without failing and leaves the following asserts to
     * report it.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private void broadcast(String action) {
        Application app = RuntimeEnvironment.getApplication();
        // The explicit component makes the broadcast reach only RLCPDataChangeReceiver; idling the
        // looper then runs its onReceive before the test goes on.
        app.sendBroadcast(new Intent(action).setComponent(new ComponentName(app, RLCPDataChangeReceiver.class)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void packageReplacedDownloadsChangedDecisionsIntoTheDeviceStore() throws Exception {
        // Decision true with decision time 1700000000 for this serial; the download must store
        // that time as the string "1700000000".
        server.state.putDecision("OCULUS_HANDS_TRACKING", SERIAL, true, 1_700_000_000L, server.state.now());
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        // Waits until the decision-time key exists, which shows the downloaded decision was
        // written.
        await(() -> os.getString("hand_tracking_enabled_server_decision_time").first);
        assertEquals(Pair.create(true, true), os.getBoolean("hand_tracking_enabled"));
        assertEquals("1700000000", os.getString("hand_tracking_enabled_server_decision_time").second);
        assertTrue(!server.state.received("UpdatedConsentDecisionsQuery").isEmpty());
    }

    @Test
    public void afterTheNuxAPullAlsoAsksForBlockingFlowsAndMarksTheDeviceEligible() throws Exception {
        // With the NUX marked complete, the pull also sends CheckBlockingConsentFlowsQuery, and
        // the one registered flow must make the device eligible.
        os.setBoolean("first_time_nux_complete", true);
        server.state.addBlockingFlow("offline_demo");
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        await(() -> os.getBoolean("on_boot_blocking_consent_eligible").first);
        assertEquals(Boolean.TRUE, os.getBoolean("on_boot_blocking_consent_eligible").second);
        assertEquals(SERIAL, server.state.received("CheckBlockingConsentFlowsQuery").get(0).variables.get("device_id"));
    }

    @Test
    public void loginStartsTheFullNuxPullAndWatchesForWifi() throws Exception {
        ShadowSystemClock.advanceBy(Duration.ofHours(2));
        broadcast("com.lorletix.auth.BROADCAST_LOGIN");
        // The NUX's full pull and the regular pull both go out; the NUX poll goes on in its window.
        await(() -> server.state.received("UpdatedConsentDecisionsQuery").size() >= 2);
        // The await stops at two or more, so this equality also fails if a third pull had already
        // gone out.
        assertEquals(2, server.state.received("UpdatedConsentDecisionsQuery").size());
        assertTrue(WorkScheduler.isScheduled(RLCPConsentDownloader.NUX_POLL_WORK));
        assertFalse(os.getBoolean("has_nux_polling_capped").first);
        // The login must also have registered a ConsentNetworkCallback, which the
        // ConnectivityManager shadow lists.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        assertTrue(shadowOf(cm).getNetworkCallbacks().stream().anyMatch(c -> c instanceof ConsentNetworkCallback));
    }

    @Test
    public void silentPushAddressedToTheReceiverDownloadsOnce() throws Exception {
        server.state.putDecision("OCULUS_HANDS_TRACKING", SERIAL, false, 1_700_000_100L, server.state.now());
        broadcast("com.lorletix.vrnotifications.intent.action.SILENT_PAYLOAD");
        await(() -> os.getBoolean("hand_tracking_enabled").first);
        assertEquals(Pair.create(true, false), os.getBoolean("hand_tracking_enabled"));
        // A push downloads once and must not leave periodic work scheduled.
        assertTrue(!WorkScheduler.isScheduled(RLCPConsentDownloader.PERIODIC_WORK));
    }

    @Test
    public void nothingRunsOnAnOwnedDeviceOrWithATestSerial() throws Exception {
        // A serial in this form counts as a test device, so this first broadcast must schedule
        // nothing.
        ShadowBuild.setSerial("0a1b2c3d");
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        ShadowBuild.setSerial(SERIAL);
        Application app = RuntimeEnvironment.getApplication();
        ComponentName owner = new ComponentName("com.example.mdm", "com.example.mdm.Admin");
        DevicePolicyManager dpm = (DevicePolicyManager) app.getSystemService(Context.DEVICE_POLICY_SERVICE);
        // Making the admin the device owner is the second case; the single assert below covers
        // both broadcasts, because periodic work scheduled by either would still be pending.
        shadowOf(dpm).setActiveAdmin(owner);
        shadowOf(dpm).setDeviceOwner(owner);
        broadcast(Intent.ACTION_MY_PACKAGE_REPLACED);
        assertTrue(!WorkScheduler.isScheduled(RLCPConsentDownloader.PERIODIC_WORK));
    }

    @Test
    public void aChangedConsentKeyIsUploadedWithItsNewDecisionTimeAndMarkedAcknowledged() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        StorageInternalRepresentation config = new StorageInternalRepresentation();
        config.Params.add(new StorageParam(
                "oculus_privacy_experiences_sessionbased:horizon_consents_migration_api_monitoring",
                "true", null, null, null, null));
        // Sends a device config with this parameter set to true through the device-config client
        // receiver, then idles the looper so the receiver applies it before any preference
        // changes.
        DeviceConfigPushSender.send(app, DeviceConfigPushSender.pushIntent(
                new ComponentName(app, DeviceConfigClientReceiver.class), config, 1L, false, false, null));
        shadowOf(Looper.getMainLooper()).idle();
        // Preset decision time 1700000200: the upload must replace it, so the asserts compare the
        // stored time with the server's copy and require it to differ from this value.
        os.setString("hand_tracking_enabled_decision_time", "1700000200");
        // eye_tracking_enabled changes too, yet only one mutation may reach the server, the
        // hand-tracking one.
        os.setBoolean("eye_tracking_enabled", true);
        os.setBoolean("hand_tracking_enabled", true);
        await(() -> Boolean.TRUE.equals(os.getBoolean("hand_tracking_enabled_upload_acknowledged").second));
        assertEquals(Boolean.TRUE, os.getBoolean("hand_tracking_enabled_upload_acknowledged").second);
        long decisionTime = Long.parseLong(os.getString("hand_tracking_enabled_decision_time").second);
        assertTrue(decisionTime != 1_700_000_200L);
        assertEquals(true, server.state.decision("OCULUS_HANDS_TRACKING", SERIAL).value);
        assertEquals(decisionTime, server.state.decision("OCULUS_HANDS_TRACKING", SERIAL).decisionTime);
        // the unsupported key's change sent nothing
        assertEquals(1, server.state.received("RLCPConsentMutation").size());
    }
}
