package app.consent;

/**
 * How much of each HTTP call is logged.
 */
public enum HttpLogLevel {
    NONE,
    BASIC,
    HEADERS,
    BODY
}
