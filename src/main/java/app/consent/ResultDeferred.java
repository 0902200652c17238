package app.consent;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A result that is completed once, with a value or a failure result (see ResultKt); listeners
 * added before or after completion get it.
 */
public final class ResultDeferred {
    private final List<Consumer<Object>> listeners = new ArrayList<>();
    private boolean completed;
    private Object result;

    /** Completes with result; false when it was already completed. */
    public boolean complete(Object result) {
        List<Consumer<Object>> toRun;
        synchronized (this) {
            if (completed) {
                return false;
            }
            completed = true;
            this.result = result;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Consumer<Object> listener : toRun) {
            listener.accept(result);
        }
        return true;
    }

    public synchronized boolean isCompleted() {
        return completed;
    }

    /** Runs listener with the result once there is one. */
    public void invokeOnCompletion(Consumer<Object> listener) {
        Object value;
        synchronized (this) {
            if (!completed) {
                listeners.add(listener);
                return;
            }
            value = result;
        }
        listener.accept(value);
    }
}
