/*
 * Gives each provider operation a fixed integer marker id, which getMarkerId reports to QplMarker
 * users.
 */
package app.consent;

/**
 * The platform-service provider's operations, each with its performance marker.
 */
public enum ProviderOperation implements QplMarker {
    PROVIDER_MAKE_REQUEST(865420001),
    PROVIDER_HANDLE_REQUEST(865420002),
    PROVIDER_HANDLE_START_SESSION(865420003),
    PROVIDER_HANDLE_STOP_SESSION(865420004);

    /**
     * Set once per constant; the four ids are consecutive and distinct.
     */
    public final int markerId;

    ProviderOperation(int markerId) {
        this.markerId = markerId;
    }

    @Override
    public final int getMarkerId() {
        return markerId;
    }
}
