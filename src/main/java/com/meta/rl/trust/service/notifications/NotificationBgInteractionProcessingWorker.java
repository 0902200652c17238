/*
 * Runs the notification job on the IO dispatcher and gives WorkManager a future that the
 * coroutine's result completes. startWork creates the future, wraps it in an anonymous
 * Continuation sink, passes that sink and this worker to TrustCoroutineBody, and launches the body
 * in a new IO scope. The future is returned at once, before the body has run, and completes only
 * when the sink is resumed.
 */
package com.meta.rl.trust.service.notifications;

import android.content.Context;

import androidx.work.WorkerParameters;

import app.consent.ConsentDownloadFailureHandler;
import app.consent.Flags;
import app.consent.LazyFactory;
import app.consent.LazyValue;
import app.consent.ListenableWorkerBase;
import app.consent.TrustCoroutineBody;
import app.consent.WorkFailure;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Sends one notification event to the server (interaction data, impression or auto-dismiss, by
 * the job type in its input). The send is the coroutine body TrustCoroutineBody 35, which resumes
 * the result sink with success, retry or failure.
 */
public final class NotificationBgInteractionProcessingWorker extends ListenableWorkerBase {
    public final LazyValue dataProvider = LazyFactory.createLazy(Flags.NOTIFICATION_DATA_PROVIDER);

    public NotificationBgInteractionProcessingWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    @SuppressWarnings("unchecked")
    public ListenableFuture<ConsentDownloadFailureHandler> startWork() {
        SettableFuture<ConsentDownloadFailureHandler> future = SettableFuture.create();
        Continuation<Object> sink = new Continuation<Object>() {
            @Override
            public CoroutineContext getContext() {
                return EmptyCoroutineContext.INSTANCE;
            }

            @Override
            public void resumeWith(Object result) {
                try {
                    // A failed Result throws here and completes the future with that exception; a
                    // success holding anything but a ConsentDownloadFailureHandler counts as a
                    // WorkFailure.
                    ResultKt.throwOnFailure(result);
                    future.set(result instanceof ConsentDownloadFailureHandler
                            ? (ConsentDownloadFailureHandler) result : new WorkFailure());
                } catch (Throwable t) {
                    future.setException(t);
                }
            }
        };
        // The sink goes in as the first argument; the null and 35 are passed to TrustCoroutineBody
        // as they are.
        Function2 body = new TrustCoroutineBody(sink, this, null, 35);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, body);
        return future;
    }
}
