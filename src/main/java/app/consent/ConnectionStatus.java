package app.consent;

/** The state of a connection to the consent service. */
public enum ConnectionStatus {
    DISCONNECTED,
    CONNECTING,
    CONNECTED
}
