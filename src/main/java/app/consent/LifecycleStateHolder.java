package app.consent;

/**
 * Something that tells a lifecycle's current state.
 */
public interface LifecycleStateHolder {
    TargetState getCurrentState();
}
