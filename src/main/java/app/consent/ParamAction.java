package app.consent;

/** What a device-config push does with one pushed param. */
public enum ParamAction {
    ADD,
    ADD_WITH_SCHEMA_DEFAULT_MARKER,
    SKIP
}
