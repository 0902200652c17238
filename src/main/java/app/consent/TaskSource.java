package app.consent;

/**
 * Completes a Task from the outside: with a result or an error, once.
 */
public final class TaskSource<T> {
    public final Task<T> task = new Task<>();

    public boolean setResult(T result) {
        return task.trySetResult(result);
    }

    public boolean setError(Exception error) {
        synchronized (task.lock) {
            if (task.completed) {
                return false;
            }
            task.completed = true;
            task.error = error;
            task.lock.notifyAll();
            Task.runContinuations(task);
            return true;
        }
    }
}
