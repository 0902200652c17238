package app.consent;

/**
 * The events that move a lifecycle from one state to the next.
 */
public enum LifecycleEvent {
    ON_CREATE,
    ON_START,
    ON_RESUME,
    ON_PAUSE,
    ON_STOP,
    ON_DESTROY,
    ON_ANY;

    /** The state a lifecycle is in right after this event. */
    public final TargetState getTargetState() {
        switch (this) {
            case ON_CREATE:
            case ON_STOP:
                return TargetState.CREATED;
            case ON_START:
            case ON_PAUSE:
                return TargetState.STARTED;
            case ON_RESUME:
                return TargetState.RESUMED;
            case ON_DESTROY:
                return TargetState.DESTROYED;
            default:
                throw new IllegalArgumentException(this + " has no target state");
        }
    }

    /** The event that moves up out of the given state, or null at the top. */
    public static LifecycleEvent upFrom(TargetState state) {
        switch (state) {
            case INITIALIZED:
                return ON_CREATE;
            case CREATED:
                return ON_START;
            case STARTED:
                return ON_RESUME;
            default:
                return null;
        }
    }

    /** The event that moves down out of the given state, or null at the bottom. */
    public static LifecycleEvent downFrom(TargetState state) {
        switch (state) {
            case CREATED:
                return ON_DESTROY;
            case STARTED:
                return ON_STOP;
            case RESUMED:
                return ON_PAUSE;
            default:
                return null;
        }
    }
}
