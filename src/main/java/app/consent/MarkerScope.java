package app.consent;

/**
 * The receiver runAndLog gives a logged block: the marker it runs under.
 */
public final class MarkerScope<T extends QplMarker> extends RequestHolder {
    public final T marker;

    public MarkerScope(T marker) {
        super(marker instanceof ProviderOperation ? (ProviderOperation) marker : ProviderOperation.PROVIDER_HANDLE_REQUEST);
        this.marker = marker;
    }
}
