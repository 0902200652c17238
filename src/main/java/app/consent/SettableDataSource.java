/*
 * Holds one outcome, either a value or a failure with extras, which is set at most once and pushed
 * to each subscriber on that subscriber's executor. finish() records the outcome under the lock,
 * then copies and empties the waiting list and notifies outside the lock. subscribe() queues a
 * subscriber before that point and notifies it at once after it. cancel() empties the queue and
 * turns later set and subscribe calls into no-ops.
 */
package app.consent;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The result of an image fetch, set once (a value or a failure) and delivered to each subscriber
 * on its executor, also to subscribers that come after the result.
 */
public class SettableDataSource<T> {
    /** Told when the data source finishes. */
    public interface Subscriber {
        void onNewResult(SettableDataSource<?> dataSource);

        void onFailure(SettableDataSource<?> dataSource);
    }

    private static final class Entry {
        final Subscriber subscriber;
        final Executor executor;

        Entry(Subscriber subscriber, Executor executor) {
            this.subscriber = subscriber;
            this.executor = executor;
        }
    }

    private final List<Entry> subscribers = new ArrayList<>();
    private T result;
    private Throwable failure;
    private Map<String, Object> extras;
    private boolean finished;
    private boolean cancelled;

    public SettableDataSource(int unused) {
    }

    public boolean setResult(T value) {
        return finish(value, null, null);
    }

    public boolean setFailure(Throwable cause, Map<String, Object> extras) {
        return finish(null, cause, extras);
    }

    /**
     * Returns false and changes nothing once finished or cancelled, so the first setResult or
     * setFailure wins. Copying and clearing the list inside the lock means each queued entry is
     * notified exactly once, and callbacks run without holding the lock.
     */
    private boolean finish(T value, Throwable cause, Map<String, Object> extras) {
        List<Entry> toNotify;
        synchronized (this) {
            if (finished || cancelled) {
                return false;
            }
            finished = true;
            result = value;
            failure = cause;
            this.extras = extras;
            toNotify = new ArrayList<>(subscribers);
            subscribers.clear();
        }
        for (Entry entry : toNotify) {
            notify(entry);
        }
        return true;
    }

    /**
     * The callback is chosen by whether failure is non-null, so setFailure with a null cause
     * reaches onNewResult. It runs on the entry's executor, not on the caller's thread.
     */
    private void notify(Entry entry) {
        entry.executor.execute(() -> {
            if (failure != null) {
                entry.subscriber.onFailure(this);
            } else {
                entry.subscriber.onNewResult(this);
            }
        });
    }

    /**
     * The entry is dropped after cancel and queued before finish. After finish it is notified
     * directly, outside the lock.
     */
    public void subscribe(Subscriber subscriber, Executor executor) {
        Entry entry = new Entry(subscriber, executor);
        synchronized (this) {
            if (cancelled) {
                return;
            }
            if (!finished) {
                subscribers.add(entry);
                return;
            }
        }
        notify(entry);
    }

    /** Drops the subscribers; a result that comes later is ignored. */
    public void cancel() {
        synchronized (this) {
            cancelled = true;
            subscribers.clear();
        }
    }

    public synchronized boolean isFinished() {
        return finished;
    }

    public synchronized boolean isCancelled() {
        return cancelled;
    }

    public synchronized T getResult() {
        return result;
    }

    public synchronized Throwable getFailureCause() {
        return failure;
    }

    public synchronized Map<String, Object> getExtras() {
        return extras;
    }
}
