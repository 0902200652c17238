/*
 * Calls the consent provider's binder with a hand-built parcel whose request has no flow name,
 * then checks that the failed start-session is recorded twice. It appears as a "QPL Fail Event"
 * row in the platform log database and as a finished performance event with ACTION_FAIL and an
 * error_message annotation. The provider flag is set straight in the horizon_platform_sdk
 * preferences before the service is created.
 */
package horizon.platform.service.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.database.Cursor;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import app.consent.PlatformLogDatabase;
import app.consent.ProviderOperation;
import com.facebook.quicklog.QuickEventImpl;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import horizon.platform.service.aidl.Request;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProviderQplLoggingTest {
    private static final String CALLER = "{\"correlationId\":\"c1\",\"requestId\":\"r1\",\"id\":\"7\",\"uid\":10001,\"pid\":4321,"
            + "\"packageName\":\"com.example.game\",\"appId\":\"1234\",\"userAuthToken\":\"token\"}";

    @Test
    public void aFailedStartSessionWritesItsLogRow() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("horizon_platform_sdk", 0).edit()
                .putBoolean("horizon_platform_sdk:consent_provider_enabled", true).commit();
        IBinder provider = Robolectric.buildService(ConsentServiceProvider.class).create().get().onBind(new Intent());
        Request request = new Request();
        request.requestId = 42;
        request.requestType = "get_consent_status";
        // An empty JSON object has no consent_flow_name, which is what makes the call fail.
        request.payload = "{}";
        request.callerId = "caller";
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        // Fields are written in the order the receiving stub reads them back: interface token,
        // caller JSON, typed Request, then callback binder; any other order would misread the
        // call.
        data.writeInterfaceToken("horizon.platform.service.aidl.IHzPlatformServiceProvider");
        data.writeString(CALLER);
        data.writeTypedObject(request, 0);
        data.writeStrongBinder(new Binder());
        // Rewinds so the binder reads the parcel from its start.
        data.setDataPosition(0);
        // Code 2 must reach the start-session handling, as the marker assertions below require;
        // true only says the code was handled.
        assertTrue(provider.transact(2, data, reply, 0));

        try (PlatformLogDatabase logs = new PlatformLogDatabase(RuntimeEnvironment.getApplication());
                Cursor rows = logs.getReadableDatabase().rawQuery("SELECT event_name, event_message FROM HorizonPlatformLogs", null)) {
            // Exactly one row is expected, so the failure must be logged once.
            assertEquals(1, rows.getCount());
            rows.moveToFirst();
            assertEquals("QPL Fail Event", rows.getString(0));
            String message = rows.getString(1);
            assertTrue(message, message.startsWith("[" + ProviderOperation.PROVIDER_HANDLE_START_SESSION.getMarkerId()
                    + "] [vunknown] Field 'consent_flow_name' is required"));
        }
        List<QuickEventImpl> ended = QuickPerformanceLoggerProvider.getQPLInstance().getFinishedEvents();
        // The last finished event is taken, since the start-session marker should be the most
        // recent one ended.
        QuickEventImpl startSession = ended.get(ended.size() - 1);
        assertEquals(ProviderOperation.PROVIDER_HANDLE_START_SESSION.getMarkerId(), startSession.markerId);
        assertEquals(QuickPerformanceLogger.ACTION_FAIL, startSession.action);
        assertTrue(startSession.getAnnotations().get("error_message").startsWith("Field 'consent_flow_name' is required"));
    }
}
