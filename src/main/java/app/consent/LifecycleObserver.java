package app.consent;

/**
 * Observer added to a Lifecycle; it is told every event the lifecycle passes through.
 */
public interface LifecycleObserver {
    void onStateChanged(LifecycleEvent event, LifecycleOwner owner);
}
