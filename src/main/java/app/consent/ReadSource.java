package app.consent;

/** The client API a device-config value was read through, as logged with the read. */
public enum ReadSource {
    GET_BOOLEAN,
    GET_LONG,
    GET_DOUBLE,
    GET_STRING
}
