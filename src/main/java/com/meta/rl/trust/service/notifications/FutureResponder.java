/*
 * Bridges a coroutine-style completion to a Guava future, so a worker can return that future from
 * startWork.
 */
package com.meta.rl.trust.service.notifications;

import app.consent.ConsentDownloadFailureHandler;
import app.consent.ContinuationBase;
import app.consent.CoroutineContextRef;
import app.consent.EmptyContext2;
import app.consent.ErrorResponder;
import app.consent.WorkFailure;

import com.google.common.util.concurrent.SettableFuture;

/** Completes a worker's result future with the outcome a trigger callback resumes it with. */
final class FutureResponder implements ErrorResponder<ConsentDownloadFailureHandler> {
    final SettableFuture<ConsentDownloadFailureHandler> future;

    FutureResponder(SettableFuture<ConsentDownloadFailureHandler> future) {
        this.future = future;
    }

    @Override
    public CoroutineContextRef getContext() {
        return EmptyContext2.INSTANCE;
    }

    @Override
    public void resumeWith(Object result) {
        // A ConsentDownloadFailureHandler is the worker's outcome and completes the future
        // directly; a wrapped failure completes it with an exception, and any other value, null
        // included, becomes a WorkFailure, so every resume completes the future.
        if (result instanceof ConsentDownloadFailureHandler) {
            future.set((ConsentDownloadFailureHandler) result);
            return;
        }
        Throwable failure = ContinuationBase.exceptionOf(result);
        if (failure != null) {
            future.setException(failure);
        } else {
            future.set(new WorkFailure());
        }
    }
}
