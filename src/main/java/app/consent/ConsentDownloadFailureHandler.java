package app.consent;

import com.meta.rl.trust.service.api.RLCPNetworkWorkerBase;

/**
 * The result of one run of a background worker (success, retry or failure); WorkScheduler reads
 * it to decide whether the work is done or runs again. The static handlers complete a consent
 * network worker after a failed network call: retry until the worker has run MAX_ATTEMPTS times,
 * then fail.
 */
public abstract class ConsentDownloadFailureHandler {
    public static final int MAX_ATTEMPTS = 5;

    /** Whether WorkScheduler should run the work again (after its backoff). */
    public boolean shouldRetry() {
        return false;
    }

    /** Whether the work succeeded. */
    public boolean isSuccess() {
        return false;
    }

    /** Completes the worker's future with a retry, or with a failure once attempts are used up. */
    public static void handleFailure(RLCPNetworkWorkerBase worker) {
        int attempts = worker.params.runAttemptCount;
        worker.resultFuture.set(attempts + 1 >= MAX_ATTEMPTS ? new WorkFailure() : new WorkRetry(attempts + 1));
    }

    public static void handle(RLCPNetworkWorkerBase worker) {
        handleFailure(worker);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }
}
