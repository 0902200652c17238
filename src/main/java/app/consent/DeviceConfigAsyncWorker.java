/*
 * Runs one of several background device-config jobs, picking the branch by the worker's runtime
 * subclass. A needle check reads a random test parameter through one of the client's read paths,
 * compares it with the expected value and reports mismatches. An exposure logger drains pending
 * exposure names, either to a content provider query or per set. A safety test schedules delayed
 * log tasks, and a log task emits them. A cache flush writes the in-memory parameter maps to
 * storage and releases cache-load waiters, and a cache-size task sums estimated entry sizes into a
 * telemetry event.
 */
package app.consent;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.os.StrictMode;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.lorletix.deviceconfigclient.MDCGetPolicy;
import com.lorletix.deviceconfigclient.shared.StorageInternalRepresentation;
import com.lorletix.deviceconfigclient.shared.StorageParam;
import com.lorletix.deviceconfigclient.shared.ValuePropagationMechanism;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base for the background jobs; `execute` tests `this` with instanceof in a fixed order and casts
 * to the matching subclass. Any subclass not matched earlier falls through to the final cast to
 * `SafetyTestLogTask`, so a new subclass must get its own branch before that point or it fails
 * with a ClassCastException.
 */
public abstract class DeviceConfigAsyncWorker implements Runnable {
    public static final String __redex_internal_original_name = "AsyncWorker";
    /**
     * Context handed in by the subclass constructor; the needle-check and cache-size branches use
     * it for files and event logging.
     */
    public final Context context;

    public DeviceConfigAsyncWorker(Context context) {
        this.context = context;
    }

    /**
     * Consumes exactly one entry from `iterator`, so the caller must check `hasNext` first and
     * hold the lock guarding the map being iterated. Entries must have String keys and
     * `CachedParam` values or the casts throw.
     */
    public static void addEntrySize(AbstractCollection collection, Iterator iterator) {
        Map.Entry entry = (Map.Entry) iterator.next();
        String key = (String) entry.getKey();
        CachedParam cachedParam = (CachedParam) entry.getValue();
        // Estimate is key length plus both stored pairs' size estimates plus 2. For example, key
        // "a:b" with value and default estimates of 8 each gives 3 + 8 + 8 + 1 + 1 = 21.
        Integer size = key.length() + (cachedParam.value.sizeEstimate() + cachedParam.defaultValue.sizeEstimate() + 1 + 1);
        if (size != null) {
            collection.add(size);
        }
    }

    /**
     * All job logic lives here, and checked throwables are passed through `rethrow` so they leave
     * without a throws clause. Only the needle-check failure path and the cache-size path reach
     * the shared `send` at the end; every other branch returns or throws first.
     */
    public void execute() {
        try {
            EventLogger2 eventLogger;
            if (this instanceof NeedleCheck) {
                NeedleCheck needleCheck = (NeedleCheck) this;
                StringBuilder builder = ScalarHelpers.newStringBuilder();
                NeedleCheckType job = needleCheck.job;
                List testSuite = job.getTestSuite();
                // Picks one test case uniformly at random per run. An empty suite makes
                // `nextInt(0)` throw IllegalArgumentException, which ends up in `run`'s uncaught
                // logging.
                NeedleTestCase testCase = (NeedleTestCase) testSuite.get(ThreadLocalRandom.current().nextInt(testSuite.size()));
                DeviceConfigClient client = needleCheck.client;
                Object actual;
                resolved: {
                    String stringKey;
                    stringParam: {
                        String key;
                        MDCGetPolicy policy;
                        TypedReader reader;
                        ParamMap paramMap;
                        Map waiters;
                        // The tag selects the read path. Tags 0–2, 4–7 and 17 use the plain
                        // getters, and 3 and 8 jump to the string lookup after the timed block.
                        // Tags 9–12 use the device getters, and 13–16 set up the timed,
                        // policy-driven read below. Any other tag yields null, which never equals
                        // a real expected value, so it is reported as a mismatch.
                        switch (((TypeTagged) testCase.typed).tag) {
                            case 0:
                                actual = client.getBoolean("mdcc_needle_check:boolean_1");
                                break resolved;
                            case 1:
                                actual = client.getLong("mdcc_needle_check:long_1");
                                break resolved;
                            case 2:
                                actual = client.getDouble("mdcc_needle_check:double_1");
                                break resolved;
                            case 3:
                                stringKey = "mdcc_needle_check:string_1";
                                break stringParam;
                            case 4:
                                actual = client.getBoolean("mdcc_needle_check:boolean_2");
                                break resolved;
                            case 5:
                                actual = client.getBoolean("mdcc_needle_check:boolean_2_false");
                                break resolved;
                            case 6:
                                actual = client.getLong("mdcc_needle_check:long_2");
                                break resolved;
                            case 7:
                                actual = client.getDouble("mdcc_needle_check:double_2");
                                break resolved;
                            case 8:
                                stringKey = "mdcc_needle_check:string_2";
                                break stringParam;
                            case 9:
                                {
                                    // `noteSlowCall` flags this stretch to StrictMode's slow-call
                                    // detection when that policy is enabled. The device read goes
                                    // straight to `getDeviceValue` with the boolean map, state and
                                    // reader.
                                    StrictMode.noteSlowCall("getDeviceBoolean can require IO and take a long time to respond to API calls");
                                    TypedReader<Boolean> boolReader = client.typedReaders.boolReader;
                                    MemoryState memoryState = client.memoryState;
                                    actual = DeviceConfigClient.getDeviceValue(client, memoryState.boolParamMap, memoryState.boolParamState, boolReader, "mdcc_needle_check:boolean_3");
                                    break resolved;
                                }
                            case 10:
                                {
                                    StrictMode.noteSlowCall("getDeviceLong can require IO and take a long time to respond to API calls");
                                    TypedReader<Long> longReader = client.typedReaders.longReader;
                                    MemoryState memoryState = client.memoryState;
                                    actual = DeviceConfigClient.getDeviceValue(client, memoryState.longParamMap, memoryState.longParamState, longReader, "mdcc_needle_check:long_3");
                                    break resolved;
                                }
                            case 11:
                                {
                                    StrictMode.noteSlowCall("getDeviceDouble can require IO and take a long time to respond to API calls");
                                    TypedReader<Double> doubleReader = client.typedReaders.doubleReader;
                                    MemoryState memoryState = client.memoryState;
                                    actual = DeviceConfigClient.getDeviceValue(client, memoryState.doubleParamMap, memoryState.doubleParamState, doubleReader, "mdcc_needle_check:double_3");
                                    break resolved;
                                }
                            case 12:
                                {
                                    StrictMode.noteSlowCall("getDeviceString can require IO and take a long time to respond to API calls");
                                    TypedReader<String> stringReader = client.typedReaders.stringReader;
                                    MemoryState memoryState = client.memoryState;
                                    actual = DeviceConfigClient.getDeviceValue(client, memoryState.stringParamMap, memoryState.stringParamState, stringReader, "mdcc_needle_check:string_3");
                                    break resolved;
                                }
                            case 13:
                                // These four cases only pick the key, reader, memory map and
                                // per-type waiter map; the plain `break` then continues into the
                                // shared timed read instead of leaving the labelled block.
                                key = "mdcc_needle_check:boolean_4";
                                policy = NeedleCheck.NEEDLE_CHECK_POLICY;
                                reader = client.typedReaders.boolReader;
                                paramMap = client.memoryState.boolParamMap;
                                waiters = client.boolCache;
                                break;
                            case 14:
                                key = "mdcc_needle_check:long_4";
                                policy = NeedleCheck.NEEDLE_CHECK_POLICY;
                                reader = client.typedReaders.longReader;
                                paramMap = client.memoryState.longParamMap;
                                waiters = client.longCache;
                                break;
                            case 15:
                                key = "mdcc_needle_check:double_4";
                                policy = NeedleCheck.NEEDLE_CHECK_POLICY;
                                reader = client.typedReaders.doubleReader;
                                paramMap = client.memoryState.doubleParamMap;
                                waiters = client.doubleCache;
                                break;
                            case 16:
                                key = "mdcc_needle_check:string_4";
                                policy = NeedleCheck.NEEDLE_CHECK_POLICY;
                                reader = client.typedReaders.stringReader;
                                paramMap = client.memoryState.stringParamMap;
                                waiters = client.stringCache;
                                break;
                            case 17:
                                actual = client.getBoolean("mdcc_needle_check:boolean_1_false");
                                break resolved;
                            default:
                                actual = null;
                                break resolved;
                        }
                        // Timed get: complete from memory if possible, otherwise wait for the value.
                        TimeUnit unit = TimeUnit.NANOSECONDS;
                        // Start times are taken before the lookup or queuing, so the logged
                        // latencies also cover time spent waiting for a queued value.
                        long startMs = CommonUtils.nowMillis(unit);
                        long startMicros = ScalarHelpers.nowInMicros(unit);
                        Callback2 callback;
                        try {
                            // The callback owns this future. A successful completion is expected
                            // to attach a `ValueLoggingIdPair`, which the read below asserts.
                            CompletableFuture future = new CompletableFuture<>();
                            ReadSource readSource = reader.readSource;
                            ParamValueSink sink = client.eventLogger;
                            ParamState paramState = client.paramState;
                            Context clientContext = client.context;
                            callback = new Callback2<>(clientContext, sink, policy, reader, paramState, readSource, key, future, startMs, startMicros);
                            // A key that fails the type check completes the future exceptionally.
                            // The `get` below then throws, and the read falls back to the reader's
                            // default value.
                            if (!DeviceConfigClient.checkParamType(client, key, reader.valueType)) {
                                future.completeExceptionally(ScalarHelpers.newIllegalArgument("Invalid input param."));
                            } else {
                                CachedParam cached = paramMap.find(key);
                                ValueLoggingIdPair cachedValue;
                                // A cached entry is used only if `canCompleteWith` accepts its
                                // source and state name for this callback; otherwise the callback
                                // waits in the queue.
                                if (cached != null && Callback2.canCompleteWith((cachedValue = cached.value).source, callback, cachedValue.state.name())) {
                                    Callback2.completeWith(callback, cachedValue, cached.synced);
                                } else {
                                    Object lock;
                                    // The per-key waiter lists are guarded by the client's lock. A
                                    // missing list is created on first use, and callbacks are
                                    // appended so they are kept in arrival order.
                                    lock = client.lock;
                                    synchronized (lock) {
                                        LinkedList pending = (LinkedList) waiters.get(key);
                                        if (pending == null) {
                                            pending = new LinkedList<>();
                                            waiters.put(key, pending);
                                        }
                                        pending.addLast(callback);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // If building or queuing the callback throws, the read error is
                            // logged, and a replacement callback with an already-failed future is
                            // built. That sends the `get` below straight to the default-value
                            // path.
                            Context clientContext = client.context;
                            ReadSource readSource = reader.readSource;
                            EventLogger2Config.logReadError(clientContext, readSource, e, key);
                            CompletableFuture future = new CompletableFuture<>();
                            future.completeExceptionally(e);
                            ParamValueSink sink = client.eventLogger;
                            ParamState paramState = client.paramState;
                            callback = new Callback2<>(clientContext, sink, policy, reader, paramState, readSource, key, future, startMs, startMicros);
                        }
                        // `get` blocks the worker thread until the future completes. A queued
                        // callback has to be completed by whatever later services the waiter map.
                        StrictMode.noteSlowCall("MDCFuture.get can require IO and take a long time to respond to API calls");
                        try {
                            actual = callback.future.get();
                            ValueLoggingIdPair param = callback.param;
                            // This AssertionError is thrown inside the try, so the catch below
                            // turns it into a default-value read rather than a failure of the
                            // whole job.
                            if (param == null) {
                                throw ObjectFactories.newAssertionError("MDCFuture should complete successfully only if there's an attached ValueLoggingIdPair.");
                            }
                            ParamValueSink sink = callback.sink;
                            String callbackKey = callback.key;
                            String paramName = param.name;
                            Object value = param.value;
                            ReadSource readSource = callback.readSource;
                            // Every successful read is recorded to the sink, whether or not its
                            // pair has been logged before.
                            sink.record(readSource, value, callbackKey, paramName);
                            ValueLoggingIdPair loggedParam = callback.param;
                            // Only the first read of a given pair emits a new-value event; the
                            // flag is set at the end of this block.
                            if (!loggedParam.logged) {
                                Context callbackContext = callback.context;
                                boolean synced = callback.synced;
                                long nowMs = CommonUtils.nowMillis(unit);
                                long startedMs = callback.startMs;
                                long latencyMs = nowMs - startedMs;
                                long nowMicros = ScalarHelpers.nowInMicros(unit);
                                long startedMicros = callback.startMicros;
                                long latencyMicros = nowMicros - startedMicros;
                                Number completionMs = callback.completionMs;
                                Long completionLatencyMicros = null;
                                // Completion latencies are measured from the same start times. For
                                // example, startMs 1000 with completionMs 1040 gives 40, and a
                                // null completion time leaves the field null in the extras.
                                Long completionLatencyMs = completionMs == null ? null : Long.valueOf(completionMs.longValue() - startedMs);
                                Number completionMicros = callback.completionMicros;
                                if (completionMicros != null) {
                                    completionLatencyMicros = completionMicros.longValue() - startedMicros;
                                }
                                MDCGetPolicy callbackPolicy = callback.policy;
                                // "Default" is decided by comparing state names. The timestamp is
                                // attached only for non-default values, and the source name is
                                // left null when the source is UNKNOWN.
                                boolean isDefault = ConfigValueState.DEFAULT_VALUE.name().equals(loggedParam.state.name());
                                String valueText = String.valueOf(loggedParam.value);
                                String stateName = loggedParam.state.name();
                                MobileConfigValueSource valueSource = loggedParam.source;
                                MobileConfigValueSource unknownSource = MobileConfigValueSource.UNKNOWN;
                                Long timestamp = null;
                                String sourceName = valueSource == unknownSource ? null
                                        : MobileConfigValueSource.fromInt(valueSource.getSource()).name();
                                if (!isDefault) {
                                    timestamp = loggedParam.timestamp;
                                }
                                String loggedName = loggedParam.name;
                                Boolean syncedValue = synced;
                                ValuePropagationMechanism mechanism = loggedParam.mechanism;
                                // The policy mode and timeout go into the JSON extras. A
                                // JSONException there is only logged, and the event is still sent
                                // without the missing fields.
                                String policyName = callbackPolicy.mMode.name();
                                Integer policyTimeout = callbackPolicy.mTimeoutInMs;
                                float rate = EventLogger2Config.getNewValueRate;
                                EventType eventType = EventType.GET_NEW_VALUE;
                                EventLogger2 newValueLogger = new EventLogger2(callbackContext, eventType, rate);
                                newValueLogger.forced = true;
                                if (newValueLogger.enabled) {
                                    JSONObject extras = ObjectFactories.newJSONObject();
                                    try {
                                        extras.put("completionLatencyMs", completionLatencyMs);
                                        extras.put("completionLatencyMicroSeconds", completionLatencyMicros);
                                        extras.put("policyName", policyName);
                                        extras.put("policyTimeoutInMs", policyTimeout);
                                    } catch (JSONException jsonException) {
                                        AppLog.logWarn("DeviceConfigTelemetryLogger",
                                                "logGetNewValue: Exception while constructing json.", jsonException);
                                    }
                                    newValueLogger.setReadSource(readSource, callbackKey);
                                    newValueLogger.setValue(valueText);
                                    newValueLogger.setState(stateName);
                                    newValueLogger.setSourceName(sourceName);
                                    newValueLogger.setTimestamp(timestamp);
                                    newValueLogger.setLatencyMs(latencyMs);
                                    newValueLogger.setLatencyMicros(latencyMicros);
                                    newValueLogger.setParamName(loggedName);
                                    newValueLogger.setSynced(syncedValue);
                                    newValueLogger.addDefaults();
                                    newValueLogger.setMechanism(mechanism);
                                    newValueLogger.setTelemetryTag(EventLogger2Config.telemetrySource);
                                    newValueLogger.setExtras(extras);
                                    newValueLogger.send();
                                }
                                // Marks the pair on the callback itself, so later reads that
                                // return the same pair skip the event.
                                callback.param.logged = true;
                            }
                            break resolved;
                        } catch (Throwable e) {
                            // Fall back to the reader's default value.
                            TypedReader callbackReader = callback.reader;
                            String callbackKey = callback.key;
                            // The fallback value comes from the reader's default factory for this
                            // key, and this value is the one compared with the expected value.
                            actual = callbackReader.defaultFactory.apply(callbackKey);
                            Context callbackContext = callback.context;
                            ReadSource readSource = callback.readSource;
                            String valueText = String.valueOf(actual);
                            TimeUnit nanos = TimeUnit.NANOSECONDS;
                            // Latency is measured up to the point of failure from the same start
                            // times, so a wait for a value that never arrives shows up here.
                            long latencyMs = CommonUtils.nowMillis(nanos) - callback.startMs;
                            long latencyMicros = ScalarHelpers.nowInMicros(nanos) - callback.startMicros;
                            MDCGetPolicy callbackPolicy = callback.policy;
                            String policyName = callbackPolicy.mMode.toString();
                            Integer policyTimeout = callbackPolicy.mTimeoutInMs;
                            float rate = EventLogger2Config.defaultValueRate;
                            // Default-value events use their own sampling rate and carry the
                            // throwable that caused the fallback.
                            EventLogger2 defaultValueLogger = EventLogger2.create(callbackContext, EventType.GET_DEFAULT_VALUE, rate);
                            if (defaultValueLogger.enabled) {
                                JSONObject extras = ObjectFactories.newJSONObject();
                                try {
                                    extras.put("policyName", policyName);
                                    extras.put("policyTimeoutInMs", policyTimeout);
                                } catch (JSONException jsonException) {
                                    AppLog.logWarn("DeviceConfigTelemetryLogger",
                                            "logGetLatestDefaultValue: Exception while constructing json.", jsonException);
                                }
                                defaultValueLogger.setReadSource(readSource, callbackKey);
                                defaultValueLogger.setValue(valueText);
                                defaultValueLogger.setLatencyMs(latencyMs);
                                defaultValueLogger.setLatencyMicros(latencyMicros);
                                defaultValueLogger.addDefaults();
                                defaultValueLogger.setTelemetryTag(EventLogger2Config.telemetrySource);
                                defaultValueLogger.setExtras(extras);
                                defaultValueLogger.setError(e);
                                defaultValueLogger.send();
                            }
                            break resolved;
                        }
                    }
                    // Tags 3 and 8 arrive here. The string is taken from `resolveCachedValue` on
                    // the string map, using only the resolved pair's value.
                    TypedReader<String> stringReader = client.typedReaders.stringReader;
                    MemoryState memoryState = client.memoryState;
                    actual = DeviceConfigClient.resolveCachedValue(client, memoryState.stringParamMap, memoryState.stringParamState, stringReader, stringKey).value;
                }
                Object expected = testCase.expected;
                // `expected` must be non-null for this call. A mismatch appends one line such as
                // "api=A, param=P, expected=true, actual=false" and adds the policy mode and
                // timeout when the test case carries a policy.
                if (!expected.equals(actual)) {
                    builder.append("api=");
                    builder.append(testCase.api);
                    builder.append(", param=");
                    builder.append(testCase.param);
                    builder.append(", expected=");
                    ScalarHelpers.appendObject(builder, expected);
                    builder.append(", actual=");
                    ScalarHelpers.appendObject(builder, actual);
                    MDCGetPolicy testPolicy = testCase.policy;
                    if (testPolicy != null) {
                        builder.append(", policyMode=");
                        ComposerChangedCheck.appendEnum(builder, testPolicy.mMode);
                        builder.append(", policyTimeout=");
                        ScalarHelpers.appendObject(builder, testPolicy.mTimeoutInMs);
                    }
                    builder.append("\n");
                }
                // The builder gains text only on a mismatch, so a zero length means the check
                // passed.
                boolean passed = ComposerChangedCheck.isZero(builder.length());
                Context context = ((DeviceConfigAsyncWorker) needleCheck).context;
                // A marker file in the app's files directory records that this device has passed
                // once; it gates whether failures are reported.
                boolean passedBefore = ObjectFactories.newFile(context.getFilesDir(), "passed_needle_check_before").exists();
                // The first pass creates the marker. An IOException is only logged, so a later
                // failure stays silent until a pass is recorded.
                if (passed) {
                    if (!passedBefore) {
                        try {
                            ObjectFactories.newFile(context.getFilesDir(), "passed_needle_check_before").createNewFile();
                            return;
                        } catch (IOException e) {
                            AppLog.logError("NeedleCheck",
                                    "Wasn't able to markAsPassedNeedleCheckBefore(), due to IOException.", e);
                            return;
                        }
                    }
                    return;
                }
                // Only report failures after the check has passed once on this device.
                if (!passedBefore) {
                    return;
                }
                // A failure after an earlier pass is reported with the check type's text and the
                // mismatch lines as the message. The event is sent by the shared `send` after the
                // branches.
                String checkType = job.toString();
                String message = builder.toString();
                float rate = EventLogger2Config.needleCheckRate;
                eventLogger = EventLogger2.create(context, EventType.CLIENT_NEEDLE_CHECK_ERROR, rate);
                if (!eventLogger.enabled) {
                    return;
                }
                JSONObject extras = ObjectFactories.newJSONObject();
                try {
                    extras.put("versionCode", "v1");
                    extras.put("needleCheckType", checkType);
                } catch (JSONException e) {
                    AppLog.logError("DeviceConfigTelemetryLogger", "logClientNeedleCheckError hit JSONException", e);
                }
                eventLogger.setExtras(extras);
                eventLogger.setMessage(message);
            } else {
                // Non-cache-size jobs are handled here. Throwables from the exposure and flush
                // paths are stored in `e` and thrown at the end of this block.
                if (!(this instanceof CacheSizeTask)) {
                    Throwable e;
                    if (this instanceof ExposureLogger) {
                        ExposureLogger exposureLogger = (ExposureLogger) this;
                        try {
                            Set<String> svExposures;
                            Set<String> slExposures;
                            // Both pending sets are swapped for fresh ones under the lock, so
                            // exposures recorded during this run go into the next batch. The
                            // swapped-out sets are not put back if sending fails.
                            synchronized (exposureLogger.lock) {
                                svExposures = exposureLogger.pendingSvExposures;
                                exposureLogger.pendingSvExposures = ObjectFactories.newSet();
                                slExposures = exposureLogger.pendingSlExposures;
                                exposureLogger.pendingSlExposures = ObjectFactories.newSet();
                            }
                            // An empty drain is a no-op, so a run with nothing pending emits no
                            // events and touches no provider.
                            if (svExposures.isEmpty() && slExposures.isEmpty()) {
                                return;
                            }
                            svExposures.size();
                            slExposures.size();
                            if (exposureLogger.batchExposures) {
                                if (svExposures.isEmpty() && slExposures.isEmpty()) {
                                    return;
                                }
                                // Batched mode prefixes each name with its set. For example, sv
                                // {"a"} and sl {"b"} give the projection ["sv:a", "sl:b"] and the
                                // event param name "sv:a,sl:b".
                                int count = svExposures.size() + slExposures.size();
                                String[] projection = new String[count];
                                Iterator<String> svIterator = svExposures.iterator();
                                int index = 0;
                                while (svIterator.hasNext()) {
                                    projection[index] = ComposerChangedCheck.concat("sv:", CommonUtils.nextString(svIterator), ScalarHelpers.newStringBuilder());
                                    index++;
                                }
                                Iterator<String> slIterator = slExposures.iterator();
                                while (slIterator.hasNext()) {
                                    projection[index] = ComposerChangedCheck.concat("sl:", CommonUtils.nextString(slIterator), ScalarHelpers.newStringBuilder());
                                    index++;
                                }
                                Context context = exposureLogger.appContext;
                                float rate = EventLogger2Config.exposureLogRate;
                                EventLogger2 exposureEventLogger = EventLogger2.create(context, EventType.CALL_MOBILE_CONFIG_TO_LOG_EXPOSURE, rate);
                                if (exposureEventLogger.enabled) {
                                    StringBuilder builder = ScalarHelpers.newStringBuilder();
                                    if (count > 0) {
                                        builder.append((CharSequence) projection[0]);
                                        for (int i = 1; i < count; i++) {
                                            builder.append((CharSequence) ",");
                                            builder.append((CharSequence) projection[i]);
                                        }
                                    }
                                    exposureEventLogger.setParamName(builder.toString());
                                    exposureEventLogger.addDefaults();
                                    exposureEventLogger.send();
                                }
                                MobileConfigServiceClient serviceClient = exposureLogger.serviceClient;
                                Exception failure;
                                String failureMessage;
                                try {
                                    ContentResolver contentResolver = serviceClient.context.getContentResolver();
                                    Uri uri = MobileConfigContract.CONTENT_URI;
                                    // An unstable provider client is acquired for this one query
                                    // and released on both the success and failure paths.
                                    ContentProviderClient client = contentResolver.acquireUnstableContentProviderClient(uri);
                                    try {
                                        // A missing provider is reported as a failure and the
                                        // batch is dropped. Returning here skips `release` because
                                        // there is no client.
                                        if (client == null) {
                                            serviceClient.reportFailure("logMultipleExposures: ContentProviderClient == null");
                                            AppLog.logMessage("MobileConfigBaseClient",
                                                    "Content provider for the mobileconfig service not found");
                                            return;
                                        }
                                        // The exposures travel as the query projection.
                                        Cursor cursor = client.query(uri, projection, "", new String[0], null);
                                        // The query is made only for its side effect: the returned
                                        // cursor is closed straight away and its contents are
                                        // ignored.
                                        if (cursor != null) {
                                            try {
                                                cursor.close();
                                            } catch (Exception ignored) {}
                                        }
                                    } catch (Throwable queryFailure) {
                                        // On a query failure, the client is released before
                                        // rethrowing. A release error is attached as suppressed so
                                        // the query failure stays the primary exception.
                                        if (client != null) {
                                            try {
                                                client.release();
                                            } catch (Throwable releaseFailure) {
                                                ThrowableHelpers.addSuppressed(queryFailure, releaseFailure);
                                            }
                                        }
                                        throw queryFailure;
                                    }
                                    client.release();
                                    return;
                                } catch (RemoteException | SecurityException serviceException) {
                                    failure = serviceException;
                                    serviceClient.reportException(failure, "logMultipleExposures");
                                    failureMessage = "Could not find mobileconfigservice; is the service running?";
                                } catch (NullPointerException nullPointer) {
                                    failure = nullPointer;
                                    serviceClient.reportException(failure, "logMultipleExposures");
                                    failureMessage = "logMultipleExposures: Caught NullPointerException in logMultipleExposures, probably from mobileconfigservice.";
                                }
                                AppLog.logError("MobileConfigBaseClient", failureMessage, failure);
                                return;
                            }
                            // Unbatched mode logs each set separately, with the boolean flag
                            // separating the sl set from the sv set.
                            ExposureLogger.logExposures(exposureLogger, svExposures, false);
                            ExposureLogger.logExposures(exposureLogger, slExposures, true);
                            return;
                        } catch (Throwable t) {
                            // Stored here and thrown at the end of the enclosing branch, then
                            // passed through the outer `rethrow`.
                            e = t;
                        }
                    } else {
                        if (!(this instanceof CacheFlushTask)) {
                            // Collects which safety-test parameters are active. The session group
                            // can take the boolean flag and a positive log rate, and the
                            // sessionless group only its boolean flag.
                            if (this instanceof SafetyTest) {
                                SafetyTest safetyTest = (SafetyTest) this;
                                ArrayList sessionParams = ScalarHelpers.newArrayList();
                                DeviceConfigClient client = safetyTest.client;
                                if (client.getBoolean("oculus_shared_deviceconfig:should_log_change_safety_test_event_v2")) {
                                    sessionParams.add(new SafetyTestParam(null,
                                            "oculus_shared_deviceconfig:should_log_change_safety_test_event_v2"));
                                }
                                double logRate = client.getDouble("oculus_shared_deviceconfig:change_safety_test_event_log_rate_v2");
                                if (logRate > 0.0) {
                                    Double rate = logRate;
                                    sessionParams.add(new SafetyTestParam(rate,
                                            "oculus_shared_deviceconfig:change_safety_test_event_log_rate_v2"));
                                }
                                ArrayList sessionlessParams = ScalarHelpers.newArrayList();
                                if (client.getBoolean("oculus_shared_deviceconfig_sessionless:should_log_change_safety_test_event_v2")) {
                                    sessionlessParams.add(new SafetyTestParam(null,
                                            "oculus_shared_deviceconfig_sessionless:should_log_change_safety_test_event_v2"));
                                }
                                // With no active parameters nothing is scheduled.
                                if (sessionParams.isEmpty() && sessionlessParams.isEmpty()) {
                                    return;
                                }
                                Context context = safetyTest.context;
                                DelayedExecutor executor = safetyTest.executor;
                                // Each non-empty group gets its own `SafetyTestLogTask`, with that
                                // group's delay and low-latency flag, so the two groups can fire
                                // at different times.
                                if (!sessionParams.isEmpty()) {
                                    long delay = client.getLong("oculus_shared_deviceconfig:change_safety_test_event_log_delay_millis_v2");
                                    boolean lowLatency = client.getBoolean("oculus_shared_deviceconfig:log_change_safety_test_event_with_low_latency_v2");
                                    executor.schedule(new SafetyTestLogTask(context, sessionParams, lowLatency), delay);
                                }
                                if (!sessionlessParams.isEmpty()) {
                                    long delay = client.getLong("oculus_shared_deviceconfig_sessionless:change_safety_test_event_log_delay_millis_v2");
                                    boolean lowLatency = client.getBoolean("oculus_shared_deviceconfig_sessionless:log_change_safety_test_event_with_low_latency_v2");
                                    executor.schedule(new SafetyTestLogTask(context, sessionlessParams, lowLatency), delay);
                                    return;
                                }
                                return;
                            }
                            // Reached by any subclass not matched above, so it assumes the worker
                            // is a `SafetyTestLogTask`. It forwards the task's params and flag to
                            // the event writer.
                            SafetyTestLogTask logTask = (SafetyTestLogTask) this;
                            Context context = logTask.context;
                            boolean lowLatency = logTask.lowLatency;
                            EventLogger2Config.logSafetyTestEvents(context, logTask.params, lowLatency);
                            return;
                        }
                        CacheFlushTask flushTask = (CacheFlushTask) this;
                        try {
                            boolean dirty;
                            List waiters;
                            // Dirty and waiters are read and reset together under the lock. A
                            // change flagged during the write sets dirty again and causes another
                            // flush later.
                            synchronized (flushTask.lock) {
                                dirty = flushTask.dirty;
                                flushTask.dirty = false;
                                waiters = flushTask.waiters;
                                flushTask.waiters = ScalarHelpers.newArrayList();
                            }
                            // When nothing changed, no write happens, but the taken waiters are
                            // still completed below.
                            if (!dirty) {
                                waiters.size();
                            } else {
                                DeviceConfigClient client = flushTask.client;
                                Context clientContext = client.context;
                                MemoryState memoryState = client.memoryState;
                                // The snapshot collects all four typed maps into one `Params`
                                // list, tagged with the type names "boolean", "double", "long" and
                                // "string".
                                StorageInternalRepresentation representation = new StorageInternalRepresentation();
                                representation.ParamsMapVersion = memoryState.paramsMapVersion;
                                List boolOut = representation.Params;
                                Map<String, CachedParam<Boolean>> boolParams = memoryState.boolParams;
                                Object boolLock = memoryState.boolLock;
                                // Each map is copied into a local list while only that type's lock
                                // is held, and the shared list is filled after the lock is
                                // released. The copy uses each entry's `defaultValue` pair plus
                                // the entry's synced flag.
                                AbstractCollection boolStorage = ScalarHelpers.newArrayList();
                                synchronized (boolLock) {
                                    Iterator iterator = ComposerChangedCheck.entryIterator(boolParams);
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = CommonUtils.nextEntry(iterator);
                                        String name = ScalarHelpers.entryKey(entry);
                                        CachedParam cachedParam = (CachedParam) entry.getValue();
                                        ValueLoggingIdPair stored = cachedParam.defaultValue;
                                        String valueText = String.valueOf(stored.value);
                                        String storedName = stored.name;
                                        boolean synced = cachedParam.synced;
                                        long timestamp = stored.timestamp;
                                        MobileConfigValueSource source = stored.source;
                                        ValuePropagationMechanism mechanism = stored.mechanism;
                                        boolStorage.add(new StorageParam(name, "boolean", valueText, storedName, synced, timestamp, source, mechanism));
                                    }
                                }
                                boolOut.addAll(boolStorage);
                                List doubleOut = representation.Params;
                                Map<String, CachedParam<Double>> doubleParams = memoryState.doubleParams;
                                Object doubleLock = memoryState.doubleLock;
                                AbstractCollection doubleStorage = ScalarHelpers.newArrayList();
                                synchronized (doubleLock) {
                                    Iterator iterator = ComposerChangedCheck.entryIterator(doubleParams);
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = CommonUtils.nextEntry(iterator);
                                        String name = ScalarHelpers.entryKey(entry);
                                        CachedParam cachedParam = (CachedParam) entry.getValue();
                                        ValueLoggingIdPair stored = cachedParam.defaultValue;
                                        String valueText = String.valueOf(stored.value);
                                        String storedName = stored.name;
                                        boolean synced = cachedParam.synced;
                                        long timestamp = stored.timestamp;
                                        MobileConfigValueSource source = stored.source;
                                        ValuePropagationMechanism mechanism = stored.mechanism;
                                        doubleStorage.add(new StorageParam(name, "double", valueText, storedName, synced, timestamp, source, mechanism));
                                    }
                                }
                                doubleOut.addAll(doubleStorage);
                                List longOut = representation.Params;
                                Map<String, CachedParam<Long>> longParams = memoryState.longParams;
                                Object longLock = memoryState.longLock;
                                AbstractCollection longStorage = ScalarHelpers.newArrayList();
                                synchronized (longLock) {
                                    Iterator iterator = ComposerChangedCheck.entryIterator(longParams);
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = CommonUtils.nextEntry(iterator);
                                        String name = ScalarHelpers.entryKey(entry);
                                        CachedParam cachedParam = (CachedParam) entry.getValue();
                                        ValueLoggingIdPair stored = cachedParam.defaultValue;
                                        String valueText = String.valueOf(stored.value);
                                        String storedName = stored.name;
                                        boolean synced = cachedParam.synced;
                                        long timestamp = stored.timestamp;
                                        MobileConfigValueSource source = stored.source;
                                        ValuePropagationMechanism mechanism = stored.mechanism;
                                        longStorage.add(new StorageParam(name, "long", valueText, storedName, synced, timestamp, source, mechanism));
                                    }
                                }
                                longOut.addAll(longStorage);
                                List stringOut = representation.Params;
                                Map<String, CachedParam<String>> stringParams = memoryState.stringParams;
                                Object stringLock = memoryState.stringLock;
                                AbstractCollection stringStorage = ScalarHelpers.newArrayList();
                                synchronized (stringLock) {
                                    Iterator iterator = ComposerChangedCheck.entryIterator(stringParams);
                                    while (iterator.hasNext()) {
                                        Map.Entry entry = CommonUtils.nextEntry(iterator);
                                        String name = ScalarHelpers.entryKey(entry);
                                        CachedParam cachedParam = (CachedParam) entry.getValue();
                                        ValueLoggingIdPair stored = cachedParam.defaultValue;
                                        // String values are cast rather than passed through
                                        // `String.valueOf`, so a null string stays null instead of
                                        // becoming the text "null".
                                        String valueText = (String) stored.value;
                                        String storedName = stored.name;
                                        boolean synced = cachedParam.synced;
                                        long timestamp = stored.timestamp;
                                        MobileConfigValueSource source = stored.source;
                                        ValuePropagationMechanism mechanism = stored.mechanism;
                                        stringStorage.add(new StorageParam(name, "string", valueText, storedName, synced, timestamp, source, mechanism));
                                    }
                                }
                                stringOut.addAll(stringStorage);
                                // The filter runs after all four types are appended, so it covers
                                // every entry in the snapshot.
                                representation.Params.removeIf(new StorageParamFilter(2));
                                try {
                                    // On a write failure, dirty is set again and the taken waiters
                                    // are put back at the front of the pending list. A later flush
                                    // then retries and still releases them in their original
                                    // order.
                                    ConfigStorage.write(clientContext, representation, 1, false);
                                } catch (Throwable writeFailure) {
                                    synchronized (flushTask.lock) {
                                        flushTask.dirty = true;
                                        flushTask.waiters.addAll(0, waiters);
                                    }
                                    throw writeFailure;
                                }
                                try {
                                    // The `DeviceConfigCache` shared preferences are deleted only
                                    // after a successful write. A failure here is logged as a
                                    // cache error and does not stop the waiters from being
                                    // released.
                                    clientContext.deleteSharedPreferences("DeviceConfigCache");
                                } catch (Exception deleteException) {
                                    EventLogger2Config.logCacheError(clientContext,
                                            ComposerChangedCheck.concatWithThrowable(deleteException, "Exception while deleting shared preferences. ", ScalarHelpers.newStringBuilder()));
                                }
                            }
                            if (!waiters.isEmpty()) {
                                waiters.size();
                                for (CacheLoadWaiter waiter : (List<CacheLoadWaiter>) waiters) {
                                    DeviceConfigClient waitingClient = waiter.client;
                                    // Each waiting client is marked as cache-loaded and its future
                                    // completed with true. Waiters are released after a successful
                                    // write, or right away when there was nothing to write.
                                    waitingClient.cacheLoaded.getAndSet(true);
                                    waitingClient.cacheLoadedFuture.complete(true);
                                }
                            }
                            return;
                        } catch (Throwable t) {
                            e = t;
                        }
                    }
                    // Only the exposure and flush catches assign `e`. The other paths in this
                    // branch return first, so this throw always carries one of those failures.
                    throw e;
                }
                // Sums the estimated size of every cached entry across the four typed maps,
                // holding each type's lock only while walking that map.
                CacheSizeTask sizeTask = (CacheSizeTask) this;
                MemoryState memoryState = sizeTask.memoryState;
                Map<String, CachedParam<Boolean>> boolParams = memoryState.boolParams;
                Object boolLock = memoryState.boolLock;
                AbstractCollection boolSizes = ScalarHelpers.newArrayList();
                synchronized (boolLock) {
                    Iterator iterator = ComposerChangedCheck.entryIterator(boolParams);
                    while (iterator.hasNext()) {
                        addEntrySize(boolSizes, iterator);
                    }
                }
                Map<String, CachedParam<Double>> doubleParams = memoryState.doubleParams;
                Object doubleLock = memoryState.doubleLock;
                AbstractCollection doubleSizes = ScalarHelpers.newArrayList();
                synchronized (doubleLock) {
                    Iterator iterator = ComposerChangedCheck.entryIterator(doubleParams);
                    while (iterator.hasNext()) {
                        addEntrySize(doubleSizes, iterator);
                    }
                }
                Map<String, CachedParam<Long>> longParams = memoryState.longParams;
                Object longLock = memoryState.longLock;
                AbstractCollection longSizes = ScalarHelpers.newArrayList();
                synchronized (longLock) {
                    Iterator iterator = ComposerChangedCheck.entryIterator(longParams);
                    while (iterator.hasNext()) {
                        addEntrySize(longSizes, iterator);
                    }
                }
                Map<String, CachedParam<String>> stringParams = memoryState.stringParams;
                Object stringLock = memoryState.stringLock;
                AbstractCollection stringSizes = ScalarHelpers.newArrayList();
                synchronized (stringLock) {
                    Iterator iterator = ComposerChangedCheck.entryIterator(stringParams);
                    while (iterator.hasNext()) {
                        addEntrySize(stringSizes, iterator);
                    }
                }
                // Sizes are added as ints after all locks are released. For example, boolean
                // entries of 21 and 30 and nothing else give a cacheSize of 51.
                Iterator boolIterator = boolSizes.iterator();
                int cacheSize = 0;
                while (boolIterator.hasNext()) {
                    cacheSize += NumberHelpers.nextIntValue(boolIterator);
                }
                Iterator doubleIterator = doubleSizes.iterator();
                while (doubleIterator.hasNext()) {
                    cacheSize += NumberHelpers.nextIntValue(doubleIterator);
                }
                Iterator longIterator = longSizes.iterator();
                while (longIterator.hasNext()) {
                    cacheSize += NumberHelpers.nextIntValue(longIterator);
                }
                Iterator stringIterator = stringSizes.iterator();
                while (stringIterator.hasNext()) {
                    cacheSize += NumberHelpers.nextIntValue(stringIterator);
                }
                Context context = ((DeviceConfigAsyncWorker) sizeTask).context;
                float rate = EventLogger2Config.defaultValueRate;
                // The cache-size event uses the default-value sampling rate; when it is not
                // enabled, the job ends without sending.
                eventLogger = EventLogger2.create(context, EventType.CACHE_SIZE, rate);
                if (!eventLogger.enabled) {
                    return;
                }
                JSONObject extras = ObjectFactories.newJSONObject();
                try {
                    // The summed size and a constant delay value go into the extras. A
                    // JSONException there is logged and the event is still sent.
                    extras.put("cacheSize", cacheSize);
                    extras.put("measurementDelayMs", 30000);
                } catch (JSONException e) {
                    AppLog.logError("DeviceConfigTelemetryLogger", "logCacheSize hit JSONException", e);
                }
                eventLogger.setExtras(extras);
            }
            // Shared by the needle-failure and cache-size branches, each of which returns earlier
            // when its logger is disabled.
            eventLogger.send();
        } catch (Throwable undeclared) {
            // Catches everything from the branches, including runtime exceptions, and throws the
            // same object again unchanged.
            throw rethrow(undeclared);
        }
    }

    /**
     * Entry point for executors. Any throwable from `execute` goes to `logUncaught` with this
     * worker's context instead of reaching the calling thread.
     */
    @Override
    public final void run() {
        try {
            execute();
            return;
        } catch (Throwable e) {
            EventLogger2Config.logUncaught(context, e);
            return;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the compiler accepts checked
        // throwables. At run time the cast is unchecked and the original throwable is thrown as
        // is; the declared return type only lets callers write `throw rethrow(x)`.
        throw (T) thrown;
    }
}
