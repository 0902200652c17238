package app.consent;

/**
 * The second observer form that a Lifecycle accepts; it gets the same events as a LifecycleObserver.
 */
public interface LifecycleCallback {
    void onLifecycleChanged(LifecycleEvent event, LifecycleHost owner);
}
