/*
 * Holds one read of a key until it is answered. The constructor sets the future's timeout.
 * completeWith records the pair, the sync flag and the completion times, marks the key as read in
 * paramState, and only then completes the future, so the fields are set before the value is handed
 * to waiters.
 */
package app.consent;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigValueSource;
import com.lorletix.deviceconfigclient.MDCGetPolicy;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * One pending device-config read: completed from memory at once or later when the value arrives,
 * failing after the policy's timeout. The completion time is kept for the latency logged.
 */
public final class Callback2<T> {
    public final Context context;
    public final ParamValueSink sink;
    public final MDCGetPolicy policy;
    public final TypedReader<T> reader;
    public final ParamState paramState;
    public final ReadSource readSource;
    public final String key;
    public final CompletableFuture<T> future;
    public final long startMs;
    public final long startMicros;
    public volatile ValueLoggingIdPair<T> param;
    public volatile boolean synced;
    public volatile Number completionMs;
    public volatile Number completionMicros;

    public Callback2(Context context, ParamValueSink sink, MDCGetPolicy policy, TypedReader<T> reader,
            ParamState paramState, ReadSource readSource, String key, CompletableFuture<T> future, long startMs,
            long startMicros) {
        this.context = context;
        this.sink = sink;
        this.policy = policy;
        this.reader = reader;
        this.paramState = paramState;
        this.readSource = readSource;
        this.key = key;
        this.future = future;
        this.startMs = startMs;
        this.startMicros = startMicros;
        // With no policy or no timeout, the future may wait forever; orTimeout fails it with a
        // TimeoutException once the milliseconds pass.
        if (policy != null && policy.mTimeoutInMs != null) {
            future.orTimeout(policy.mTimeoutInMs, TimeUnit.MILLISECONDS);
        }
    }

    /** Whether a value of this source and state answers the callback's policy. */
    public static boolean canCompleteWith(MobileConfigValueSource source, Callback2 callback, String stateName) {
        // A missing policy or CACHED mode takes any value. Other modes need a value in the
        // STORED_VALUE state from a source other than UNKNOWN.
        if (callback.policy == null || callback.policy.mMode == MDCGetPolicy.Mode.CACHED) {
            return true;
        }
        return ConfigValueState.STORED_VALUE.name().equals(stateName) && source != MobileConfigValueSource.UNKNOWN;
    }

    public static <T> void completeWith(Callback2<T> callback, ValueLoggingIdPair<T> pair, boolean synced) {
        callback.param = pair;
        callback.synced = synced;
        callback.completionMs = CommonUtils.nowMillis(TimeUnit.NANOSECONDS);
        callback.completionMicros = ScalarHelpers.nowInMicros(TimeUnit.NANOSECONDS);
        callback.paramState.markRead(callback.key);
        // complete only counts the first time. If the timeout has already failed the future, the
        // value is dropped, though the fields above and the read mark are still set.
        callback.future.complete(pair.value);
    }
}
