/*
 * Resumes a waiting continuation with a device generation id received through a ResultReceiver. A
 * non-zero result code logs a warning and resumes with null. Code 0 resumes with the
 * "device_generation_id_value" string from the bundle. Both paths pass the cancellation handler,
 * wrapped in a ShadowLambdaCache, along with the value.
 */
package com.meta.rl.trust.service.utils;

import app.consent.Function1;
import app.consent.ResultContinuation;
import app.consent.RltsLogger;
import app.consent.ComposeChecks;
import app.consent.ScalarHelpers;
import app.consent.ShadowLambdaCache;
import app.consent.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class DeviceUtils$getDeviceGenerationId$2$deviceGenerationIdResult$1 extends ResultReceiver {
    public final ResultContinuation<String> $continuation;
    public final Function1<Throwable, Unit> $onCancellation;

    public DeviceUtils$getDeviceGenerationId$2$deviceGenerationIdResult$1(Function1 function1, ResultContinuation resultContinuation) {
        // With no Handler, the result is handled on the thread that delivers it.
        super((Handler) null);
        $continuation = resultContinuation;
        $onCancellation = function1;
    }

    @Override
    public final void onReceiveResult(int resultCode, Bundle data) {
        String str;
        // Any non-zero code counts as an error, so the caller receives null rather than an
        // exception.
        if (resultCode != 0) {
            RltsLogger.INSTANCE.warning("DeviceUtils", ComposeChecks.buildMessage("Device generation service returned error code: ", ScalarHelpers.newStringBuilder(), resultCode));
            $continuation.resume((String) null, new ShadowLambdaCache($onCancellation,
                    1));
            return;
        }
        ResultContinuation<String> resultContinuation = $continuation;
        // A null bundle or a missing key also yields null, so a successful code does not guarantee
        // an id.
        if (data != null) {
            str = data.getString("device_generation_id_value");
        } else {
            str = null;
        }
        resultContinuation.resume(str, new ShadowLambdaCache($onCancellation,
                2));
    }
}
