package app.consent;

/** A device consent as last read from the system consent store. */
public enum ConsentState {
    CONSENTED,
    WITHDRAWN,
    READ_ERROR
}
