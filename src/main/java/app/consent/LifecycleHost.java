package app.consent;

/**
 * Anything that has a lifecycle. Lifecycle callbacks receive their owner as this type.
 */
public interface LifecycleHost {
    LifecycleRegistry getLifecycle();
}
