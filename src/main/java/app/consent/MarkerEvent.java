package app.consent;

/**
 * A value recorded for a marker that is edited before it runs (MarkerList).
 */
public final class MarkerEvent {
    public final Object value;

    public MarkerEvent(Object value) {
        this.value = value;
    }
}
