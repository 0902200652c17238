/*
 * Runs the device-config background tasks against a client loaded from stored config: needle
 * checks, exposure logging, cache flushing, and cache-size and safety-test telemetry. Setup writes
 * seven params to storage and clears the shared sent-event list before opening a
 * DeviceConfigClient. This way each test starts from the same values and sees only its own events.
 * Assertions read logged events back from EventLogger2.sent through lastEvent.
 */
package app.consent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.facebook.mobileconfigservice.service.MobileConfigExposureProvider;
import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;
import com.lorletix.deviceconfigclient.shared.ValuePropagationMechanism;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeviceConfigAsyncWorkerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private DeviceConfigClient client;

    @Before
    public void storeConfig() throws Exception {
        StorageInternalRepresentation ir = new StorageInternalRepresentation();
        ir.ParamsMapVersion = "9";
        // Each row is a name, a type and a value; every param gets an id built from its name, a
        // server source and service-push propagation.
        String[][] params = {
                {"mdcc_needle_check:boolean_1", "boolean", "true"},
                {"mdcc_needle_check:long_2", "long", "7"},
                {"mdcc_needle_check:boolean_4", "boolean", "true"},
                {"oculus_shared_deviceconfig:should_log_change_safety_test_event_v2", "boolean", "true"},
                {"oculus_shared_deviceconfig:change_safety_test_event_log_rate_v2", "double", "1.0"},
                {"oculus_shared_deviceconfig:change_safety_test_event_log_delay_millis_v2", "long", "10"},
                {"a:name", "string", "abc"}};
        for (String[] p : params) {
            ir.Params.add(new StorageParam(p[0], p[1], p[2], "id-" + p[0], false, 1L,
                    MobileConfigValueSource.SERVER, ValuePropagationMechanism.SERVICE_PUSH));
        }
        // Stored before the client below is opened; the flush test relies on the client holding
        // a:name as abc from this data.
        ConfigStorage.write(context, ir, 0, false);
        // sent is static and shared, so it is cleared under the same lock lastEvent takes, which
        // keeps events from earlier tests out.
        synchronized (EventLogger2.sent) {
            EventLogger2.sent.clear();
        }
        client = new DeviceConfigClient(context);
    }

    @After
    public void closeClient() {
        // Closed after each test, so the next test opens a fresh client.
        client.close();
    }

    private static JSONObject lastEvent(EventType type) {
        synchronized (EventLogger2.sent) {
            // Scans from the end, so the newest event of the type wins; returns null when none was
            // logged.
            for (int i = EventLogger2.sent.size() - 1; i >= 0; i--) {
                if (type.name().equals(EventLogger2.sent.get(i).optString("event"))) {
                    return EventLogger2.sent.get(i);
                }
            }
        }
        return null;
    }

    /**
     * Builds a one-case suite named v1_ followed by the tag; the tag and the expected value go
     * into that single test case.
     */
    private static NeedleCheckType suite(int tag, String param, Object expected) {
        return new NeedleCheckType("v1_" + tag, Collections.singletonList(
                new NeedleTestCase(new TypeTagged(tag), "api" + tag, param, expected, NeedleCheck.NEEDLE_CHECK_POLICY)));
    }

    @Test
    public void needleCheckMarksAPassAndThenReportsAMismatch() {
        File marker = new File(context.getFilesDir(), "passed_needle_check_before");
        new NeedleCheck(context, client, suite(0, "boolean_1", true)).run();
        // A passing check leaves a marker file behind and logs no error event.
        assertTrue(marker.exists());
        assertEquals(null, lastEvent(EventType.CLIENT_NEEDLE_CHECK_ERROR));

        // A timed read of a stored value passes and logs its new value once.
        new NeedleCheck(context, client, suite(13, "boolean_4", true)).run();
        assertEquals("true", lastEvent(EventType.GET_NEW_VALUE).optString("value"));
        assertEquals(null, lastEvent(EventType.CLIENT_NEEDLE_CHECK_ERROR));

        // long_2 is stored as 7 but 5 is expected, so the check logs an error naming the param,
        // the expected value and the actual value.
        new NeedleCheck(context, client, suite(6, "long_2", 5L)).run();
        JSONObject error = lastEvent(EventType.CLIENT_NEEDLE_CHECK_ERROR);
        assertTrue(error.optString("message"), error.optString("message").contains("param=long_2, expected=5, actual=7"));
    }

    @Test
    public void exposuresGoToTheMobileConfigProviderOnceInBatchOrPerKind() {
        MobileConfigExposureProvider provider =
                Robolectric.setupContentProvider(MobileConfigExposureProvider.class, MobileConfigContract.AUTHORITY);
        // true selects batch mode: both kinds go in one provider query, with their names prefixed
        // sv: and sl:.
        ExposureLogger batch = new ExposureLogger(context, new MobileConfigServiceClient(context), true);
        batch.pendingSvExposures.add("a:x");
        batch.pendingSlExposures.add("b:y");
        batch.run();
        // The second run finds nothing pending, so the provider still saw only one query.
        batch.run();
        assertEquals(Collections.singletonList(Arrays.asList("sv:a:x", "sl:b:y")), provider.queries);
        // The logged event joins the batch into one comma-separated param_name.
        assertEquals("sv:a:x,sl:b:y", lastEvent(EventType.CALL_MOBILE_CONFIG_TO_LOG_EXPOSURE).optString("param_name"));

        ExposureLogger perKind = new ExposureLogger(context, new MobileConfigServiceClient(context), false);
        perKind.pendingSvExposures.add("c:z");
        perKind.pendingSlExposures.add("d:w");
        perKind.run();
        // Per-kind mode sends one query per kind: index 0 is the batch above, then the sv query,
        // then the sl query.
        assertEquals(Arrays.asList("sv:c:z"), provider.queries.get(1));
        assertEquals(Arrays.asList("sl:d:w"), provider.queries.get(2));
    }

    @Test
    public void cacheFlushWritesMemoryToStorageDropsTheCachePrefsAndReleasesWaiters() {
        SharedPreferences cachePrefs = context.getSharedPreferences("DeviceConfigCache", 0);
        // A cached copy of a:name in the cache prefs, which the flush must remove.
        cachePrefs.edit().putString("a:name", "fetched").commit();
        ValueLoggingIdPair<String> fetched = new ValueLoggingIdPair<>("id-2", "fetched", ConfigValueState.STORED_VALUE,
                MobileConfigValueSource.SERVER, ValuePropagationMechanism.CLIENT_FETCH, 2L);
        // Under the string lock, a:name keeps its loaded value but gains the fetched pair with its
        // flag set, which is what the flush is expected to persist.
        synchronized (client.memoryState.stringLock) {
            CachedParam<String> old = client.memoryState.stringParams.get("a:name");
            client.memoryState.stringParams.put("a:name", new CachedParam<>(old.value, fetched, true));
        }
        CacheFlushTask flush = new CacheFlushTask(client);
        DeviceConfigClient waiting = new DeviceConfigClient(context);
        try {
            // Marks the flush dirty and queues a waiter for the second client before running it.
            flush.dirty = true;
            flush.waiters.add(new CacheLoadWaiter(waiting));
            flush.run();

            Map<String, StorageParam> stored = new HashMap<>();
            for (StorageParam p : ConfigStorage.read(context).Params) {
                stored.put(p.mName, p);
            }
            // All seven params stay in storage, and only a:name takes the fetched value and
            // CLIENT_FETCH.
            assertEquals(7, stored.size());
            assertEquals("fetched", stored.get("a:name").mValue);
            assertEquals(ValuePropagationMechanism.CLIENT_FETCH, stored.get("a:name").mValuePropagationMechanism);
            // Storage now holds the fetched value, while the in-memory map still gives abc.
            assertEquals("abc", client.memoryState.stringParamMap.find("a:name").value.value);
            assertFalse(context.getSharedPreferences("DeviceConfigCache", 0).contains("a:name"));
            // The waiting client is released: its flag is set and its future is complete.
            assertTrue(waiting.cacheLoaded.get());
            assertTrue(waiting.cacheLoadedFuture.isDone());
        } finally {
            waiting.close();
        }
    }

    @Test
    public void cacheSizeAndSafetyTestSendTheirTelemetry() throws Exception {
        new CacheSizeTask(context, client.memoryState).run();
        JSONObject size = lastEvent(EventType.CACHE_SIZE).getJSONObject("extras");
        assertTrue(size.getInt("cacheSize") > 0);
        // 30000 is the measurement delay, in ms, that the task reports.
        assertEquals(30000, size.getInt("measurementDelayMs"));

        DelayedExecutor executor = new DelayedExecutor();
        new SafetyTest(context, client, executor).run();
        // Shutting down and waiting up to 5 seconds for termination lets the work already handed
        // to the executor finish before the event is read.
        executor.executor.shutdown();
        assertTrue(executor.executor.awaitTermination(5, TimeUnit.SECONDS));
        JSONObject safety = lastEvent(EventType.CHANGE_SAFETY_TEST);
        // The safety-test event names the log-rate param stored in setup.
        assertEquals("oculus_shared_deviceconfig:change_safety_test_event_log_rate_v2", safety.optString("param_name"));
    }
}
