/*
 * Checks how AccountUtils builds the current UserProfile by binding to the user server. With a
 * bound service it returns the name, the handle and the switcher flag. When the bind is refused it
 * returns null and reports one telemetry event. The profile is read on a single worker thread
 * while the test thread idles the main looper, which delivers the bind. Telemetry is cleared
 * before each test so event counts start from zero, and the worker is shut down after each test.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import com.lorletix.os.LockscreenManager;
import com.lorletix.os.statsdstructuredlogger.events.OculusRlcpClientEventProto$OculusRlcpClientEvent;
import com.lorletix.os.statsdstructuredlogger.events.oculusrlcpclientevent.OculusRlcpClientEventLogger;
import com.lorletix.userserver.UserServerService;
import com.lorletix.userserver.managerservice.aidl.IOculusUserManagerStable;
import horizonos.os.telemetry.TelemetryManager;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserProfileTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * shutdownNow in stopWorker interrupts a read that is still running after a timeout.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    @Before
    public void clearTelemetry() {
        TelemetryManager.clear();
    }

    @After
    public void stopWorker() {
        worker.shutdownNow();
    }

    /** Reads the profile off the main thread, as the app does, while the main looper delivers the bind. */
    private UserProfile readProfile() throws Exception {
        Future<UserProfile> profile = worker.submit(() -> AccountUtils.getCurrentUserProfile(app));
        long deadline = System.currentTimeMillis() + 5000;
        // Idles the main looper every 5 ms for up to five seconds. get then waits one more second
        // and throws TimeoutException if the read has not finished.
        while (!profile.isDone() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        return profile.get(1, TimeUnit.SECONDS);
    }

    @Test
    public void theProfileComesFromTheUserServer() throws Exception {
        // The shadow returns UserServerService only to a bind whose action and package match this
        // intent.
        Intent bind = new Intent(IOculusUserManagerStable.DESCRIPTOR).setPackage(ServiceBinder.USER_SERVER_PACKAGE);
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind,
                new ComponentName(ServiceBinder.USER_SERVER_PACKAGE, "UserServer"), new UserServerService("Ada Lovelace", "ada"));
        // canShowUserSwitcher is asserted true below after this setting.
        LockscreenManager.setUserSwitcherAllowed(true);

        UserProfile profile = readProfile();

        assertEquals("Ada Lovelace", profile.name);
        assertEquals("ada", profile.handle);
        assertTrue(profile.canShowUserSwitcher);
    }

    @Test
    public void withoutTheUserServerTheFailureIsReportedAsAnEvent() throws Exception {
        // Any bind with that action is refused, so the profile read fails.
        shadowOf(app).declareActionUnbindable(IOculusUserManagerStable.DESCRIPTOR);

        assertNull(readProfile());

        List<byte[]> events = TelemetryManager.getReportedEvents(OculusRlcpClientEventLogger.ATOM_ID);
        assertEquals(1, events.size());
        OculusRlcpClientEventProto$OculusRlcpClientEvent event = OculusRlcpClientEventProto$OculusRlcpClientEvent.parseFrom(events.get(0));
        assertEquals("AccountUtils", event.getEvent());
        assertEquals("info", event.getEventLevel());
        // The event's APK version is the installed versionName, or "unknown" when the package
        // reports none.
        String installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        assertEquals(installed != null ? installed : "unknown", event.getRltsApkVersion());
        // Only the message prefix is checked, so any detail that follows it can vary.
        assertTrue(event.getMessage(), event.getMessage().startsWith("Failed to get current user profile data: Failed to connect to OUMS Stable."));
    }
}
