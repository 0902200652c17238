/*
 * Adds a bearer Authorization header to outgoing requests that lack one, and reacts to 401
 * responses, with the behaviour split by whether the concrete subclass is an AccessTokenProvider
 * or a ServiceHolder. On the AccessTokenProvider path, a request marked "api_requires_dsat" blocks
 * for up to 30 seconds on a Task. That Task is completed at once when consent is already given;
 * otherwise a ResultReceiver is sent with an intent to an external service. Unmarked requests use
 * the stored access token. The ServiceHolder path reads its token from a DeviceAuthTokenStore. On
 * a 401, one path stores violation and checkpoint headers and logs AUTO_LOGOUT, while the other
 * logs INVALIDATE_TOKEN and starts an asynchronous token refresh.
 */
package app.consent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.common.collect.ImmutableMap;
import com.lorletix.authapi.OVRAuth$4;

import java.io.EOFException;
import java.io.IOException;
import java.net.ProtocolException;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every subclass must also be an AccessTokenProvider or a ServiceHolder, because any other type
 * reaches the ServiceHolder casts below and fails with ClassCastException.
 */
public abstract class BaseAuthInterceptor implements TokenInterceptor {
    @Override
    public final Response intercept(final Chain chain) throws IOException {
        Request request = chain.request;
        Headers headers = request.headers;
        // A caller-supplied Authorization header skips token lookup and the rewrite entirely, but
        // the 401 handling further down still runs.
        if (headers.header("Authorization") == null) {
            RequestBuilder builder;
            if (this instanceof AccessTokenProvider) {
                AccessTokenProvider accessTokenProvider = (AccessTokenProvider) this;
                // The internal parameter header picks the token source, and it is stripped from
                // the copied request so it does not go out with the call.
                String header = headers.header("Internal-Authorization-Parameter");
                RequestBuilder builder2 = new RequestBuilder(request);
                builder2.headers.removeAll("Internal-Authorization-Parameter");
                String str;
                // Any other value, including a missing header, takes the plain stored-token path.
                if (!"api_requires_dsat".equals(header)) {
                    accessTokenProvider.tokenFetcher.get();
                    str = AccessTokenProvider.getAccessToken(accessTokenProvider);
                } else {
                    DsatConsentState consentDecision = accessTokenProvider.consentDecisionProvider.get();
                    // The wait below needs this source's task to be completed, either right away
                    // in the consented branch or through the receiver's callback.
                    TaskSource taskSource = new TaskSource<>();
                    boolean z = consentDecision.consented;
                    // When consent is already given, the task completes with a null result, and
                    // that null then falls back to the stored access token at the
                    // TextUtils.isEmpty check.
                    if (z) {
                        consentDecision.fallbackLazy.get();
                        taskSource.setResult(null);
                    } else {
                        ServiceContext serviceContext = consentDecision.serviceHolder.get();
                        // The callback holds both the task source and the consent decision and is
                        // wrapped in the receiver that travels with the intent.
                        ConsentResultCallback consentResultCallback = new ConsentResultCallback(taskSource, consentDecision);
                        ResultReceiver receiver = new OVRAuth$4(serviceContext, consentResultCallback);
                        Intent intent = new Intent("com.lorletix.auth.ACTION_FETCH_HORIZON_DEVICE_SCOPED_CREDENTIALS");
                        intent.setPackage("com.lorletix.horizon");
                        ServiceBinding binding = serviceContext.binding;
                        // Without a binding, the launcher send is skipped, but the startService
                        // attempt below still happens.
                        if (binding != null) {
                            try {
                                ServiceLauncher.sendIntent(binding.target, intent, null);
                            } catch (LaunchException e) {
                                throw Factories.wrap(e);
                            }
                        }
                        // Writing the receiver to a Parcel and reading it back produces a plain
                        // ResultReceiver backed by a binder to the original, so the intent extra
                        // does not carry the subclass type.
                        Parcel obtain = Parcel.obtain();
                        receiver.writeToParcel(obtain, 0);
                        obtain.setDataPosition(0);
                        ResultReceiver resultReceiver = ResultReceiver.CREATOR.createFromParcel(obtain);
                        obtain.recycle();
                        intent.putExtra("receiver", resultReceiver);
                        boolean started = false;
                        try {
                            // startService returning null counts as the service being absent; a
                            // thrown exception is logged and also leaves started false.
                            if (serviceContext.context.startService(intent) != null) {
                                started = true;
                            } else {
                                AppLog.info("OVRAuth", "Horizon Service not installed...");
                            }
                        } catch (Exception e) {
                            AppLog.error("OVRAuth", "Failed to communicate with Horizon service", e);
                        }
                        if (!started) {
                            // Report the failure through the receiver so the pending task completes
                            Bundle extras = intent.getExtras();
                            if (extras != null) {
                                ResultReceiver resultReceiver2 = (ResultReceiver) extras.getParcelable("receiver");
                                if (resultReceiver2 != null) {
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("error_code", -7);
                                    resultReceiver2.send(-7, bundle);
                                }
                            }
                        }
                    }
                    Task task = taskSource.task;
                    try {
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        Object obj = task.lock;
                        // Waits on the task's own lock for 30 × 1000 = 30000 ms; trySetResult and
                        // cancel call notifyAll on this same lock, so completion ends the wait
                        // early.
                        synchronized (obj) {
                            // Checking first avoids waiting at all when the task finished before
                            // this point, for example in the consented branch.
                            if (!task.completed) {
                                obj.wait(timeUnit.toMillis(30L));
                            }
                            // Only one wait is made, so a spurious wakeup before completion is
                            // also reported as this timeout.
                            if (!task.completed) {
                                throw new ProtocolException("Timeout during fetching DSAT");
                            }
                        }
                        // Only a stored error counts as a fault; a cancelled task has no error and
                        // reaches the result read with a null result.
                        if (task.isFaulted()) {
                            throw new ProtocolException(task.getError().getMessage());
                        }
                        synchronized (task.lock) {
                            str = (String) task.result;
                        }
                        // A null or empty result, whether from the consented branch, a cancelled
                        // task or the service, falls back to the stored access token.
                        if (TextUtils.isEmpty(str)) {
                            str = AccessTokenProvider.getAccessToken(accessTokenProvider);
                        }
                    } catch (InterruptedException e2) {
                        throw new ProtocolException(e2.getMessage());
                    }
                }
                // Formats the chosen token after the "Bearer " prefix into the Authorization
                // header of the copied request.
                HeaderEditor.set("Authorization", HeaderUtils.formatBearer("Bearer ", str, CommonOps.newStringBuilder()), builder2);
                builder = builder2;
            } else {
                ServiceHolder serviceHolder = (ServiceHolder) this;
                DeviceAuthTokenStore deviceAuthTokenStore = serviceHolder.primaryServiceProvider.get();
                String str2 = "";
                // The token is read while holding the store's monitor; a null token leaves str2
                // empty, so the header gets the Bearer prefix with no token after it.
                synchronized (deviceAuthTokenStore) {
                    String str3 = deviceAuthTokenStore.token;
                    if (str3 != null) {
                        str2 = str3;
                    }
                }
                RequestBuilder builder3 = new RequestBuilder(request);
                HeaderEditor.set("Authorization", HeaderUtils.formatBearer("Bearer ", str2, CommonOps.newStringBuilder()), builder3);
                builder = builder3;
            }
            // request is reassigned so that chain.proceed sends the rebuilt copy and not the
            // original.
            request = builder.build();
        }
        Response proceed = chain.proceed(request);
        int code = proceed.code;
        // Only status 401 triggers any handling; every other status code passes straight through.
        if (code == 401) {
            if (this instanceof AccessTokenProvider) {
                final AccessTokenProvider accessTokenProvider2 = (AccessTokenProvider) this;
                ApplicationHolder.get().getPackageName();
                Lazy tokenSupplier = accessTokenProvider2.tokenSupplier;
                tokenSupplier.get();
                // This block runs only once the wall-clock time has reached
                // AccessTokenProvider.timeoutMillis; before that, the 401 response is returned
                // with no side effects.
                if (Math.abs(System.currentTimeMillis()) >= AccessTokenProvider.timeoutMillis) {
                    Headers headers3 = proceed.headers;
                    String header2 = headers3.header("x-meta-violation-type");
                    String header3 = headers3.header("x-meta-violation-appeal-by");
                    String header4 = headers3.header("x-meta-violation-rafy-appeal");
                    String header5 = headers3.header("x-meta-checkpoint");
                    // The violation type counts only if it is listed in allowedCallerIds; it is
                    // then both stored and used as the default for the checkpointed flag.
                    boolean z2 = header2 != null && AccessTokenProvider.allowedCallerIds.contains(header2);
                    if (z2) {
                        // Each preference write has its own try, so one failed write is logged and
                        // the later writes still run.
                        try {
                            accessTokenProvider2.consentServiceProvider.get().preferences.putString("meta_account_violation_type", header2);
                        } catch (Exception e3) {
                            AppLog.warn("OculusAuthorizationInterceptor", "Failed to set meta_account_violation_type preference", e3);
                        }
                    }
                    if (header3 != null) {
                        try {
                            accessTokenProvider2.consentServiceProvider.get().preferences.putString("meta_account_violation_appeal_by", header3);
                        } catch (Exception e4) {
                            AppLog.warn("OculusAuthorizationInterceptor", "Failed to set meta_account_violation_appeal_by preference", e4);
                        }
                    }
                    // The appeal flag is always written: it is true only when the header parses as
                    // "true" in any letter case, and false when the header is absent or holds any
                    // other value.
                    if (header4 == null || !Boolean.parseBoolean(header4)) {
                        try {
                            accessTokenProvider2.consentServiceProvider.get().preferences.putBoolean("meta_account_violation_rafy_appeal", false);
                        } catch (Exception e5) {
                            AppLog.warn("OculusAuthorizationInterceptor", "Failed to set meta_account_violation_rafy_appeal preference", e5);
                        }
                    } else {
                        try {
                            accessTokenProvider2.consentServiceProvider.get().preferences.putBoolean("meta_account_violation_rafy_appeal", true);
                        } catch (Exception e6) {
                            AppLog.warn("OculusAuthorizationInterceptor", "Failed to set meta_account_violation_rafy_appeal preference", e6);
                        }
                    }
                    // z3 is true when the checkpoint header is in allowedAppIds, and otherwise
                    // copies z2; for example, a disallowed violation type with an allowed
                    // checkpoint gives true.
                    boolean z3 = true;
                    if (header5 == null || !AccessTokenProvider.allowedAppIds.contains(header5)) {
                        z3 = z2;
                    } else {
                        try {
                            accessTokenProvider2.consentServiceProvider.get().preferences.putString("meta_account_checkpoint_type", header5);
                        } catch (Exception e7) {
                            AppLog.warn("OculusAuthorizationInterceptor", "Failed to set meta_account_checkpoint_type preference", e7);
                        }
                    }
                    try {
                        ResponseBody responseBody = proceed.body;
                        // Copy up to 1 MB of the body without consuming the original stream
                        BodySource source = responseBody.source();
                        PeekSource peekSource = new PeekSource(source);
                        BufferedDataSource bufferedSource = new BufferedDataSource(peekSource);
                        DataBuffer buffer = new DataBuffer(0);
                        // Asks the peek source to buffer up to 1,000,000 bytes, then copies
                        // min(1,000,000, buffered size) into the local buffer; a 2500-byte body
                        // copies 2500 bytes, and an early end throws EOFException.
                        bufferedSource.request(1000000L);
                        long read;
                        for (long remaining = Math.min(1000000L, bufferedSource.buffer.size); remaining > 0L; remaining -= read) {
                            read = bufferedSource.read(buffer, remaining);
                            if (read == -1L) {
                                throw new EOFException();
                            }
                        }
                        ContentType contentType;
                        // Content type comes from the raw header string when one exists, with a
                        // parse failure giving null; otherwise it comes from the already buffered
                        // body.
                        if (responseBody instanceof RawResponseBody) {
                            String contentTypeString = ((RawResponseBody) responseBody).contentTypeString;
                            if (contentTypeString != null) {
                                try {
                                    contentType = ContentType.parse(contentTypeString);
                                } catch (IllegalArgumentException e) {
                                    contentType = null;
                                }
                            } else {
                                contentType = null;
                            }
                        } else {
                            contentType = ((BufferedResponseBody) responseBody).contentType;
                        }
                        long size = buffer.size;
                        // A fresh body over the copied bytes is decoded using the chosen content
                        // type.
                        String bodyString = new BufferedResponseBody(contentType, buffer, size).string();
                        JSONObject jSONObject;
                        // A body that is not JSON is kept as text under a "body" key, so the event
                        // always gets a JSON object that also holds the request url.
                        try {
                            jSONObject = new JSONObject(bodyString);
                        } catch (JSONException e) {
                            jSONObject = Factories.newJSONObject().put("body", bodyString);
                        }
                        jSONObject.put("url", proceed.request.url);
                        String header6 = headers3.header("x-fb-trace-id");
                        // Missing headers are logged as the literal text "null" rather than being
                        // omitted.
                        if (header6 == null) {
                            header6 = "null";
                        }
                        String header7 = headers3.header("x-fb-request-id");
                        if (header7 == null) {
                            header7 = "null";
                        }
                        JSONObject jSONObject2 = Factories.newJSONObject();
                        // The two checkpoint headers are copied only when z3 is true; otherwise
                        // checkpoint_headers stays an empty object.
                        if (z3) {
                            String header8 = headers3.header("x-meta-violation-type");
                            if (header8 == null) {
                                header8 = "null";
                            }
                            String header9 = headers3.header("x-meta-checkpoint");
                            if (header9 == null) {
                                header9 = "null";
                            }
                            jSONObject2.put("x-meta-violation-type", header8);
                            jSONObject2.put("x-meta-checkpoint", header9);
                        }
                        String header10 = headers3.header("x-meta-hmd-logout");
                        if (header10 == null) {
                            header10 = "null";
                        }
                        ThreadLocalRef<AppDependencies> syncProvider = accessTokenProvider2.syncProvider;
                        AppDependencies dependencies = syncProvider.get();
                        // The provider is read twice; this second result supplies the package name
                        // and the auth-state check.
                        AppDependencies dependencies2 = syncProvider.get();
                        String packageName = dependencies2.context.getPackageName();
                        Checks.check(Injection.resolve(dependencies2.authState), 2);
                        // duration_ms covers only the span from here to after the auth-state
                        // provider call, not the network request.
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        // Twelve slots hold six alternating key and value entries, which matches
                        // the count of 6 passed to mapOf.
                        Object[] entries = new Object[12];
                        entries[0] = "options";
                        Boolean checkpointed = z3;
                        EntryChecks.checkNotNull("is_meta_account_checkpointed", checkpointed);
                        entries[1] = jSONObject;
                        entries[2] = "fbtrace_id";
                        entries[3] = header6;
                        entries[4] = "www_request_id";
                        entries[5] = header7;
                        entries[6] = "is_meta_account_checkpointed";
                        entries[7] = checkpointed;
                        entries[8] = "checkpoint_headers";
                        entries[9] = jSONObject2;
                        entries[10] = "hmd_logout_header";
                        entries[11] = header10;
                        ImmutableMap map = HeaderUtils.mapOf(entries, 6);
                        Checks.check(map, 2);
                        dependencies.authState.provider.get();
                        long duration = SystemClock.elapsedRealtime() - elapsedRealtime;
                        AnalyticsClient analyticsClient = (AnalyticsClient) Injection.resolve(dependencies.eventClientRef);
                        ConsentEventBuilder event = EventFactory.create("oculus_mobile_auth_action");
                        event.put("action", "AUTO_LOGOUT");
                        event.put("calling_package", packageName);
                        event.put("status", "success");
                        Iterator iterator = HeaderUtils.entryIterator(map);
                        // Integer, Long and Double values go into the event as numbers and Boolean
                        // values as they are; anything else, such as the JSON objects, goes in as
                        // its String.valueOf text.
                        while (iterator.hasNext()) {
                            Map.Entry entry = Casts.nextEntry(iterator);
                            String key = CommonOps.keyString(entry);
                            Object value = entry.getValue();
                            Number number;
                            if (value instanceof Integer) {
                                number = Casts.asInteger(value);
                            } else {
                                if (value instanceof Long) {
                                    event.put(key, Casts.asLong(value));
                                    continue;
                                }
                                if (!(value instanceof Double)) {
                                    if (!(value instanceof Boolean)) {
                                        value = String.valueOf(value);
                                    }
                                    event.put(key, value);
                                    continue;
                                }
                                number = CommonOps.asDouble(value);
                            }
                            event.put(key, number);
                        }
                        event.put("duration_ms", duration);
                        analyticsClient.logger.logEvent(event, false);
                    } catch (JSONException | IOException e8) {
                        AppLog.severe("OculusAuthorizationInterceptor", "Error processing response while reporting AUTO_LOGOUT action", e8);
                    }
                    tokenSupplier.get();
                    // Looks up the registered logout set; a ScopedSet that is marked dirty is
                    // rebound to the current scope and cleared before it is iterated.
                    Set set = (Set) SetRegistry.lookup(Flags.LOGOUT_SET);
                    if (set instanceof ScopedSet) {
                        ScopedSet scopedSet = (ScopedSet) set;
                        boolean dirty;
                        synchronized (scopedSet) {
                            dirty = scopedSet.dirty;
                        }
                        if (dirty) {
                            scopedSet.scope = SetRegistry.currentScope;
                            scopedSet.dirty = false;
                        }
                    }
                    Iterator listeners = set.iterator();
                    if (listeners.hasNext()) {
                        listeners.next();
                        throw CommonOps.failure("onLogout");
                    }
                }
            } else {
                // The device-token 401 path logs the failure and requests a refresh without any
                // time gate.
                ServiceHolder serviceHolder2 = (ServiceHolder) this;
                ThreadLocalRef<AppDependencies> secondaryProvider = serviceHolder2.secondaryServiceProvider;
                AppDependencies dependencies = secondaryProvider.get();
                AppDependencies dependencies2 = secondaryProvider.get();
                String packageName2 = dependencies2.context.getPackageName();
                Checks.check(Injection.resolve(dependencies2.authState), 2);
                long elapsedRealtime = SystemClock.elapsedRealtime();
                // Holds three key and value pairs; the int status code is boxed to an Integer, so
                // the loop logs it as a number.
                Object[] entries = new Object[6];
                entries[0] = "logging_source";
                entries[1] = "DeviceAuthorizationInterceptor";
                entries[2] = "error_code";
                entries[3] = code;
                entries[4] = "error_message";
                String message = proceed.message;
                EntryChecks.checkNotNull("error_message", message);
                entries[5] = message;
                ImmutableMap A012 = HeaderUtils.mapOf(entries, 3);
                Checks.check(A012, 4);
                dependencies.authState.provider.get();
                long duration = SystemClock.elapsedRealtime() - elapsedRealtime;
                AnalyticsClient analyticsClient = (AnalyticsClient) Injection.resolve(dependencies.eventClientRef);
                ConsentEventBuilder event = EventFactory.create("oculus_mobile_auth_action");
                event.put("action", "INVALIDATE_TOKEN");
                event.put("calling_package", packageName2);
                event.put("status", "success");
                Iterator iterator = HeaderUtils.entryIterator(A012);
                while (iterator.hasNext()) {
                    Map.Entry entry = Casts.nextEntry(iterator);
                    String key = CommonOps.keyString(entry);
                    Object value = entry.getValue();
                    Number number;
                    if (value instanceof Integer) {
                        number = Casts.asInteger(value);
                    } else {
                        if (value instanceof Long) {
                            event.put(key, Casts.asLong(value));
                            continue;
                        }
                        if (!(value instanceof Double)) {
                            if (!(value instanceof Boolean)) {
                                value = String.valueOf(value);
                            }
                            event.put(key, value);
                            continue;
                        }
                        number = CommonOps.asDouble(value);
                    }
                    event.put(key, number);
                }
                event.put("duration_ms", duration);
                // Only this event carries the token_type field, which marks it as a device token
                // event.
                event.put("token_type", "dat");
                analyticsClient.logger.logEvent(event, false);
                // Adds a new future to the store's pending list before the refresh starts on the
                // common pool; nothing here waits on it, so the 401 response is returned at once.
                DeviceAuthTokenStore deviceAuthTokenStore2 = serviceHolder2.primaryServiceProvider.get();
                CompletableFuture<String> completableFuture = new CompletableFuture<>();
                deviceAuthTokenStore2.pendingRequests.add(completableFuture);
                CompletableFuture.runAsync(new TokenRefreshTask(deviceAuthTokenStore2));
            }
        }
        return proceed;
    }
}
