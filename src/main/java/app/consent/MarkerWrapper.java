package app.consent;

/**
 * The marker a provider request runs under, handed to the request's block.
 */
public final class MarkerWrapper {
    public final QplMarker marker;

    public MarkerWrapper(QplMarker marker) {
        this.marker = marker;
    }
}
