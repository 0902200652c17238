/*
 * Static sampling rates and helpers that write device-config telemetry events through
 * EventLogger2. The rate fields are public mutable statics, and each starts at 1, which always
 * samples. The error helpers create their event at rate 1, so it is always sampled, then fill in
 * the message or error and send it at once. logSafetyTestEvents makes one event per param and
 * sends only the events its sampling keeps.
 */
package app.consent;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/** Sampling rates and the error and safety-test events of the device-config telemetry. */
public final class EventLogger2Config {
    public static float getNewValueRate = 1.0f;
    public static float defaultValueRate = 1.0f;
    public static float needleCheckRate = 1.0f;
    public static float exposureLogRate = 1.0f;
    /** The tag events of this client carry. */
    public static String telemetrySource = "rl_trust_service";

    private EventLogger2Config() {
    }

    private static void logError(Context context, EventType type, String message, Throwable error) {
        EventLogger2 logger = EventLogger2.create(context, type, 1.0f);
        logger.setMessage(message);
        if (error != null) {
            logger.setError(error);
        }
        logger.send();
    }

    /**
     * The read source and key go into the event together, and the exception goes in through
     * String.valueOf.
     */
    public static void logReadError(Context context, ReadSource readSource, Exception e, String key) {
        EventLogger2 logger = EventLogger2.create(context, EventType.READ_ERROR, 1.0f);
        logger.setReadSource(readSource, key);
        logger.setError(e);
        logger.send();
    }

    public static void logCacheError(Context context, String message) {
        logError(context, EventType.CACHE_ERROR, message, null);
    }

    public static void logUncaught(Context context, Throwable throwable) {
        // The throwable is recorded through LoggingConfig first, then sent as an
        // UNCAUGHT_EXCEPTION telemetry event.
        LoggingConfig.recordException(context, throwable);
        logError(context, EventType.UNCAUGHT_EXCEPTION, "Uncaught exception in device-config task", throwable);
    }

    /** One CHANGE_SAFETY_TEST event per param, at the param's rate (always when it has none). */
    public static void logSafetyTestEvents(Context context, List<SafetyTestParam> params, boolean lowLatency) {
        for (SafetyTestParam param : params) {
            EventLogger2 logger = EventLogger2.create(context, EventType.CHANGE_SAFETY_TEST,
                    param.rate == null ? 1.0f : param.rate.floatValue());
            // Unsampled params are skipped before any extras are built for them.
            if (!logger.enabled) {
                continue;
            }
            JSONObject extras = new JSONObject();
            try {
                extras.put("lowLatency", lowLatency);
            } catch (JSONException e) {
                // If the put fails, the event is still sent, with the extras that did get stored.
                AppLog.logError("DeviceConfigTelemetryLogger", "logSafetyTestEvents hit JSONException", e);
            }
            logger.setParamName(param.name);
            logger.setExtras(extras);
            logger.send();
        }
    }
}
