package app.consent;

/**
 * Adapts a Function0 to Runnable. Each run calls invoke() once.
 */
public final class SnapshotObserverRunnable implements Runnable {
    public final Function0 callback;

    public SnapshotObserverRunnable(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        this.callback.invoke();
    }
}
