package app.consent;

/** Ends a DismissEvent by cancelling it. */
public final class ClearEvent implements ConsentEvent {
    /** The event that began what this one ends; a collector drops it from its active set. */
    public final Object startEvent;

    public ClearEvent(Object startEvent) {
        this.startEvent = startEvent;
    }
}
