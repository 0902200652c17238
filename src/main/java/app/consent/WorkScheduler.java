/*
 * Runs worker classes on one background thread, once, on a retry backoff, or every period. The
 * enqueue methods build a Work, register it in the static maps (cancelling any work already under
 * the same unique name) and post scheduling to the main looper. schedule then hands run to the
 * executor. run builds the worker by reflection and starts it, and the future's listener calls
 * finish. finish records the outcome and either reschedules the work or drops it from the maps.
 * Each Work's own monitor guards its cancelled, next and running fields against concurrent cancel
 * calls.
 */
package app.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.WorkerParameters;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * The app's work scheduler: runs workers on a background thread, once or periodically, optionally
 * under a unique name (a new unique work replaces the old one). As the host's work manager, it never
 * starts a work inside the call that enqueues it: the work reaches the work thread from the main
 * looper, after the enqueuing code has returned. A run whose result asks for a
 * retry runs again after an exponential backoff; a periodic work runs again after its period.
 */
public final class WorkScheduler {
    private static final String TAG = WorkLogger.tag("WorkScheduler");
    public static final long INITIAL_BACKOFF_MS = TimeUnit.SECONDS.toMillis(30);
    public static final long MAX_BACKOFF_MS = TimeUnit.HOURS.toMillis(5);
    private static final int MAX_HISTORY = 100;

    /**
     * Every run, every future listener and every delay share this single thread, so no two runs
     * overlap; it is a daemon thread, so it never keeps the JVM alive on its own.
     */
    private static final ScheduledExecutorService EXECUTOR =
            Executors.newSingleThreadScheduledExecutor(runnable -> {
                Thread thread = new Thread(runnable, "WorkScheduler");
                thread.setDaemon(true);
                return thread;
            });
    /**
     * UNIQUE maps each unique name to its current Work; ALL maps the id of each work that is not
     * yet cancelled or finished.
     */
    private static final Map<String, Work> UNIQUE = new ConcurrentHashMap<>();
    private static final Map<UUID, Work> ALL = new ConcurrentHashMap<>();
    /** Finished runs, as "WorkerClass: Outcome", oldest first. */
    public static final List<String> history = new ArrayList<>();

    private WorkScheduler() {
    }

    /**
     * attempt counts retries since the last success or period; next is the pending scheduled run
     * and running is the live worker.
     */
    private static final class Work {
        final UUID id = UUID.randomUUID();
        final Context context;
        final Class<? extends ListenableWorkerBase> workerClass;
        final JobRequest input;
        final long periodMs;
        final String uniqueName;
        int attempt;
        volatile boolean cancelled;
        ScheduledFuture<?> next;
        ListenableWorkerBase running;

        Work(Context context, Class<? extends ListenableWorkerBase> workerClass, JobRequest input,
                long periodMs, String uniqueName) {
            // Keeps the application context when there is one, rather than the context the caller
            // passed.
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.workerClass = workerClass;
            this.input = input == null ? JobRequest.EMPTY : input;
            this.periodMs = periodMs;
            this.uniqueName = uniqueName;
        }
    }

    public static UUID enqueueOneTimeWork(Context context, JobRequest input,
            Class<? extends ListenableWorkerBase> workerClass) {
        return enqueue(new Work(context, workerClass, input, 0, null), 0);
    }

    public static UUID enqueueUniqueOneTimeWork(Context context, String uniqueName, JobRequest input,
            Class<? extends ListenableWorkerBase> workerClass, long delayMs) {
        return enqueue(new Work(context, workerClass, input, 0, uniqueName), delayMs);
    }

    /** Runs the work now and then every periodMs, replacing any work of that unique name. */
    public static UUID enqueueUniquePeriodicWork(Context context, String uniqueName, long periodMs,
            JobRequest input, Class<? extends ListenableWorkerBase> workerClass) {
        // A zero period would make finish treat the work as one-time, so only positive periods are
        // accepted.
        if (periodMs <= 0) {
            throw new IllegalArgumentException("period must be positive");
        }
        return enqueue(new Work(context, workerClass, input, periodMs, uniqueName), 0);
    }

    public static boolean isScheduled(String uniqueName) {
        return UNIQUE.containsKey(uniqueName);
    }

    public static void cancelUniqueWork(String uniqueName) {
        Work work = UNIQUE.remove(uniqueName);
        if (work != null) {
            cancel(work);
        }
    }

    private static void cancel(Work work) {
        synchronized (work) {
            work.cancelled = true;
            if (work.next != null) {
                // cancel(false) does not interrupt a run already in progress; the running worker
                // is instead told through its stopped flag and onStopped.
                work.next.cancel(false);
            }
            if (work.running != null) {
                work.running.stopped = true;
                work.running.onStopped();
            }
        }
        ALL.remove(work.id);
    }

    private static UUID enqueue(Work work, long delayMs) {
        if (work.uniqueName != null) {
            // Registering first means the replaced work is cancelled before the new one is ever
            // scheduled.
            Work old = UNIQUE.put(work.uniqueName, work);
            if (old != null) {
                cancel(old);
            }
        }
        ALL.put(work.id, work);
        // Scheduling goes through the main looper, so the work never starts inside the call that
        // enqueued it.
        new Handler(Looper.getMainLooper()).post(() -> schedule(work, delayMs));
        return work.id;
    }

    private static void schedule(Work work, long delayMs) {
        synchronized (work) {
            // This is checked under the lock, so a cancel that lands between the post and this
            // point leaves nothing scheduled.
            if (!work.cancelled) {
                work.next = EXECUTOR.schedule(() -> run(work), delayMs, TimeUnit.MILLISECONDS);
            }
        }
    }

    private static void run(Work work) {
        // A cancel can arrive after the run was scheduled; a cancelled work builds no worker.
        if (work.cancelled) {
            return;
        }
        ListenableWorkerBase worker;
        try {
            // Each worker class needs a public (Context, WorkerParameters) constructor; the
            // parameters carry the id, the input and the current attempt.
            worker = work.workerClass
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(work.context, new WorkerParameters(work.id, work.input, work.attempt));
        } catch (ReflectiveOperationException e) {
            Log.e(TAG, "Could not create " + work.workerClass.getName(), e);
            finish(work, new WorkFailure());
            return;
        }
        synchronized (work) {
            work.running = worker;
        }
        ListenableFuture<? extends ConsentDownloadFailureHandler> future;
        try {
            future = worker.startWork();
        } catch (RuntimeException e) {
            Log.e(TAG, work.workerClass.getSimpleName() + " threw", e);
            finish(work, new WorkFailure());
            return;
        }
        // The listener runs on the same executor, so finish stays serialized with every other run.
        future.addListener(() -> {
            ConsentDownloadFailureHandler outcome;
            try {
                outcome = future.get();
            } catch (InterruptedException | ExecutionException | RuntimeException e) {
                Log.e(TAG, work.workerClass.getSimpleName() + " failed", e);
                outcome = new WorkFailure();
            }
            // A null result counts as a failure.
            finish(work, outcome == null ? new WorkFailure() : outcome);
        }, EXECUTOR);
    }

    private static void finish(Work work, ConsentDownloadFailureHandler outcome) {
        synchronized (work) {
            work.running = null;
        }
        synchronized (history) {
            // History keeps at most MAX_HISTORY entries, dropping the oldest first.
            if (history.size() >= MAX_HISTORY) {
                history.remove(0);
            }
            history.add(work.workerClass.getSimpleName() + ": " + outcome);
        }
        // Even a cancelled work's result is logged to history, but it is never rescheduled.
        if (work.cancelled) {
            return;
        }
        if (outcome.shouldRetry()) {
            // The backoff doubles from 30 s: attempt 0 waits 30 s, attempt 1 waits 60 s and
            // attempt 9 waits 15,360,000 ms. From attempt 10 (30,720,000 ms) it is capped at 5 h
            // (18,000,000 ms); capping the shift at 20 keeps the long from overflowing.
            long backoff = Math.min(MAX_BACKOFF_MS, INITIAL_BACKOFF_MS << Math.min(work.attempt, 20));
            work.attempt++;
            schedule(work, backoff);
        } else if (work.periodMs > 0) {
            // A periodic work that did not ask for a retry starts its next period with a fresh
            // backoff.
            work.attempt = 0;
            schedule(work, work.periodMs);
        } else {
            ALL.remove(work.id);
            if (work.uniqueName != null) {
                // The two-argument remove only drops the name if it still maps to this work, so a
                // newer work enqueued under that name stays registered.
                UNIQUE.remove(work.uniqueName, work);
            }
        }
    }
}
