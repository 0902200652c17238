package app.consent;

/** The error and hint markers of a text field (flags; 0: none). */
public final class MarkerHolder extends EmptyMarker2 {
    public final int flags;

    public MarkerHolder(int flags) {
        this.flags = flags;
    }
}
