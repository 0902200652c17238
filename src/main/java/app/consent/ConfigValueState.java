package app.consent;

/** The state of a device-config value read by a client. */
public enum ConfigValueState {
    /** No stored value: the caller's default is in use (logged without a timestamp). */
    DEFAULT_VALUE,
    /** A value stored from the config service. */
    STORED_VALUE
}
