/*
 * Maps each ConnectionStatus onto one shared ConnectionState instance so that states can be
 * compared as values. Equality and hash follow the status alone.
 */
package app.consent;

/** A connection's state as a value (equal when the status is): one per ConnectionStatus. */
public final class ConnectionState {
    public static final ConnectionState DISCONNECTED = new ConnectionState(ConnectionStatus.DISCONNECTED);
    public static final ConnectionState CONNECTING = new ConnectionState(ConnectionStatus.CONNECTING);
    public static final ConnectionState CONNECTED = new ConnectionState(ConnectionStatus.CONNECTED);

    public final ConnectionStatus status;

    private ConnectionState(ConnectionStatus status) {
        this.status = status;
    }

    public static ConnectionState of(ConnectionStatus status) {
        // Any status other than CONNECTED or CONNECTING falls to DISCONNECTED; a null status
        // throws in the switch.
        switch (status) {
            case CONNECTED:
                return CONNECTED;
            case CONNECTING:
                return CONNECTING;
            default:
                return DISCONNECTED;
        }
    }

    @Override
    public boolean equals(Object other) {
        // Compares only the status, so any two states with the same status are equal; hashCode
        // uses the same status to stay consistent with this.
        return other instanceof ConnectionState && ((ConnectionState) other).status == status;
    }

    @Override
    public int hashCode() {
        return status.hashCode();
    }

    @Override
    public String toString() {
        return "ConnectionState(" + status + ")";
    }
}
