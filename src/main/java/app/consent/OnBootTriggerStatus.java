package app.consent;

/**
 * Where the on-boot trigger stands: not started (or to be retried), its flow launched and running,
 * or done. The on-boot screen launches the flow only from NotStarted.
 */
public enum OnBootTriggerStatus {
    NotStarted,
    Handling,
    Handled;

    public final boolean isHandling() {
        return this == Handling;
    }

    public final boolean isHandled() {
        return this == Handled;
    }
}
