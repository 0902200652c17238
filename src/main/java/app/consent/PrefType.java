package app.consent;

/** The value types of the OS consent preference store. */
public enum PrefType {
    BOOLEAN,
    STRING
}
