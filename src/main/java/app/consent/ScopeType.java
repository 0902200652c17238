package app.consent;

/** What a trusted scope launches. */
public enum ScopeType {
    ACTIVITY,
    SERVICE,
    BROADCAST
}
