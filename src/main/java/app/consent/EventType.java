package app.consent;

/** The device-config telemetry events. */
public enum EventType {
    PARAM_MISSING_FROM_SERVICE_SIDE_PUSH,
    GET_NEW_VALUE,
    GET_DEFAULT_VALUE,
    CLIENT_NEEDLE_CHECK_ERROR,
    CALL_MOBILE_CONFIG_TO_LOG_EXPOSURE,
    CACHE_SIZE
}
