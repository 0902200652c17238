package app.consent;

/** The priority of an image request. */
public enum Priority {
    LOW,
    MEDIUM,
    HIGH
}
