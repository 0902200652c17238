/*
 * Provides a single shared instance whose readFlowStream runs a FlowStreamOpener through
 * CoroutineRunner.withContext and returns the value field of the ResultWrapper2 the block
 * produces.
 */
package com.meta.rl.trust.service.data;

import app.consent.AppContext;
import app.consent.ComposeHelpers;
import app.consent.CoroutineDispatcher;
import app.consent.CoroutineRunner;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.consent.DispatcherHolder;
import app.consent.DispatcherProvider;
import app.consent.ErrorResponder;
import app.consent.ResultUnwrapper;
import app.consent.ResultWrapper2;
import app.consent.ResumableContinuation;

import android.app.Application;

import java.io.InputStream;

public final class FlowFileProviderKt$defaultFlowStreamProvider$1 {
    /**
     * The class has no instance fields, and every call builds its own continuation and opener, so
     * one instance serves all callers.
     */
    public static final FlowFileProviderKt$defaultFlowStreamProvider$1 INSTANCE = new FlowFileProviderKt$defaultFlowStreamProvider$1();

    /**
     * Opens the named flow stream (an offline flow asset, see FlowFileProvider) by running
     * FlowStreamOpener with the application context and the name on the DEFAULT dispatcher. It
     * suspends until that block finishes. Label 0 starts the block, and label 1 resumes with its
     * result.
     */
    public final Object readFlowStream(String name, ErrorResponder<? super ResultWrapper2<? extends InputStream>> continuation) {
        ResumableContinuation cont;
        resumed: {
            // A continuation with tag 11 and the sign bit set is this call resuming; clearing that
            // bit restores its label. Any other continuation is wrapped in a new one.
            if (ResumableContinuation.isOfTag(continuation, 11)) {
                cont = (ResumableContinuation) continuation;
                int label = cont.label;
                if ((label & 0x80000000) != 0) {
                    cont.label = label - Integer.MIN_VALUE;
                    break resumed;
                }
            }
            cont = new ResumableContinuation(this, continuation, 11);
        }
        Object result = cont.result;
        CoroutineSingletons state = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        if (label != 0) {
            if (label != 1) {
                throw ComposeHelpers.illegalState();
            }
            // The resumed value passes through ResultUnwrapper.throwOnFailure before it is cast
            // and unwrapped.
            ResultUnwrapper.throwOnFailure(result);
        } else {
            ResultUnwrapper.throwOnFailure(result);
            Application context = AppContext.current();
            CoroutineDispatcher io = DispatcherProvider.IO;
            DispatcherHolder dispatcher = DispatcherHolder.DEFAULT;
            // The opener is built per call from the application context and the requested name, so
            // calls share no stream state.
            FlowStreamOpener block = new FlowStreamOpener(context, name);
            // The label is set before withContext so that, if it suspends, the resume enters the
            // label 1 branch.
            cont.label = 1;
            result = CoroutineRunner.withContext(cont, dispatcher, block);
            if (result == state) {
                return state;
            }
        }
        // The immediate and resumed paths both end here by casting the block's result to
        // ResultWrapper2 and returning its value field.
        return ((ResultWrapper2) result).value;
    }
}
