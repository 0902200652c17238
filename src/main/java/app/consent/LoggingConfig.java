package app.consent;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Telemetry of the device-config client: service pushes as they were handled, and exceptions
 * caught along the way. The latest records are kept in memory and written to the log.
 */
public final class LoggingConfig {
    private static final String TAG = "DeviceConfigTelemetry";
    private static final int MAX_RECORDS = 100;

    /** Share of optional device-config events that are sent (1 sends all). */
    public static float samplingRate = 1.0f;

    public static final List<String> pushes = new ArrayList<>();
    public static final List<Throwable> exceptions = new ArrayList<>();

    private LoggingConfig() {
    }

    public static void recordException(Context context, Throwable throwable) {
        synchronized (exceptions) {
            if (exceptions.size() >= MAX_RECORDS) {
                exceptions.remove(0);
            }
            exceptions.add(throwable);
        }
        Log.w(TAG, (context == null ? "" : context.getPackageName() + ": ") + throwable, throwable);
    }

    /**
     * One handled service push: its test execution id, client, push id, start (wall clock ms),
     * elapsed ms, and whether it was written, an emergency push, or sent by automation.
     */
    public static void recordPush(Context context, String testExecutionId, String clientName,
            long pushId, long startTimeMs, long elapsedMs, boolean success, boolean emergencyPush,
            boolean inAutomation) {
        String record = "push id=" + pushId + " client=" + clientName + " success=" + success
                + " emergency=" + emergencyPush + " automation=" + inAutomation + " start=" + startTimeMs
                + " elapsedMs=" + elapsedMs + (testExecutionId == null ? "" : " te=" + testExecutionId);
        synchronized (pushes) {
            if (pushes.size() >= MAX_RECORDS) {
                pushes.remove(0);
            }
            pushes.add(record);
        }
        Log.i(TAG, record);
    }
}
