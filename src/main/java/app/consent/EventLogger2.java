/*
 * Builds one device-config telemetry event as a JSON object and writes it out. The constructor
 * decides sampling once from the rate. Each setter then stores one key in fields through put,
 * replacing any earlier value under that key. send adds the default fields if the event has none
 * yet, appends the object to the shared sent list and logs it under the DeviceConfigTelemetry tag.
 * enabled starts as the sampling outcome, and forced lets an unsampled event still be written.
 */
package app.consent;

import android.content.Context;
import android.util.Log;

import com.lorletix.deviceconfigclient.shared.ValuePropagationMechanism;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One device-config telemetry event. It is sampled at construction with the given rate; fields
 * are collected by the setters and the event is written by log()/send() when it is enabled (or
 * forced). Sent events are kept in memory (latest first dropped) and written to the log.
 */
public final class EventLogger2 {
    /**
     * Cap on the sent list: once it holds 200 events, the oldest, at index 0, is removed before
     * each add.
     */
    private static final int MAX_SENT = 200;
    /**
     * Shared by all instances; every access in send synchronizes on the list itself.
     */
    public static final List<JSONObject> sent = new ArrayList<>();

    public final Context context;
    public final EventType eventType;
    public final boolean sampled;
    public boolean enabled;
    public boolean forced;
    /**
     * send stores this very object in sent, so setters called after send also change the stored
     * entry.
     */
    public final JSONObject fields = new JSONObject();

    public EventLogger2(Context context, EventType eventType, float rate) {
        this.context = context;
        this.eventType = eventType;
        // A rate of 1 or more always samples and a rate of 0 or less never does. In between, for
        // example at 0.25, the event is kept when the random float in [0, 1) falls below 0.25.
        this.sampled = rate >= 1.0f || (rate > 0.0f && ThreadLocalRandom.current().nextFloat() < rate);
        this.enabled = sampled;
    }

    public static EventLogger2 create(Context context, EventType eventType, float rate) {
        return new EventLogger2(context, eventType, rate);
    }

    private void put(String key, Object value) {
        try {
            // A null value becomes JSONObject.NULL, so the key still appears with null in the
            // output.
            fields.put(key, value == null ? JSONObject.NULL : value);
        } catch (JSONException e) {
            // Keys are fixed strings and values are plain: nothing to report.
        }
    }

    /** Copies every entry of params into the event. */
    public void setJsonParams(JSONObject params) {
        // A parameter whose key is already set, such as "event", overwrites that field.
        Iterator<String> keys = params.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            put(key, params.opt(key));
        }
    }

    public void setExtras(JSONObject extras) {
        put("extras", extras);
    }

    public void setParamName(String name) {
        put("param_name", name);
    }

    public void setParamValue(String value) {
        put("param_value", value);
    }

    public void setValue(String value) {
        put("value", value);
    }

    public void setLoggingId(String loggingId) {
        put("logging_id", loggingId);
    }

    public void setSessionless(boolean sessionless) {
        put("sessionless", sessionless);
    }

    public void setServerEvalTimestamp(Long timestamp) {
        put("server_eval_timestamp", timestamp);
    }

    public void setConfigId(long configId) {
        put("config_id", configId);
    }

    public void setTelemetryTag(Object tag) {
        put("telemetry_tag", tag == null ? null : tag.toString());
    }

    public void setReadSource(Object readSource, String key) {
        put("read_source", readSource == null ? null : readSource.toString());
        put("key", key);
    }

    public void setState(String state) {
        put("state", state);
    }

    public void setSourceName(String sourceName) {
        put("source", sourceName);
    }

    public void setTimestamp(Long timestamp) {
        put("timestamp", timestamp);
    }

    public void setLatencyMs(long latencyMs) {
        put("latency_ms", latencyMs);
    }

    public void setLatencyMicros(long latencyMicros) {
        put("latency_us", latencyMicros);
    }

    public void setSynced(Boolean synced) {
        put("synced", synced);
    }

    public void setMechanism(ValuePropagationMechanism mechanism) {
        put("mechanism", mechanism == null ? null : mechanism.name());
    }

    public void setError(Throwable error) {
        // String.valueOf turns a null error into the text "null" rather than JSON null.
        put("error", String.valueOf(error));
    }

    public void setMessage(String message) {
        put("message", message);
    }

    /** The fields every event carries: event name, package and wall-clock time. */
    public void addDefaults() {
        put("event", eventType.name());
        put("package", context == null ? null : context.getPackageName());
        put("time_ms", System.currentTimeMillis());
    }

    public void send() {
        // An unsampled event is dropped here unless forced was set.
        if (!enabled && !forced) {
            return;
        }
        // Defaults are added only when "event" is missing, so an earlier addDefaults call keeps
        // its original time_ms.
        if (!fields.has("event")) {
            addDefaults();
        }
        synchronized (sent) {
            if (sent.size() >= MAX_SENT) {
                sent.remove(0);
            }
            sent.add(fields);
        }
        Log.i("DeviceConfigTelemetry", fields.toString());
    }

    public void log() {
        send();
    }
}
