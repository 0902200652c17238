package app.consent;

/**
 * A lifecycle that observers can watch. Observers are LifecycleObserver or LifecycleCallback
 * objects.
 */
public abstract class Lifecycle {
    public abstract void addObserver(Object observer);

    public abstract void removeObserver(Object observer);

    public abstract TargetState getCurrentState();
}
