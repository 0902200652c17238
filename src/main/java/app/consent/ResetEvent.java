package app.consent;

/** Ends a RejectEvent. */
public final class ResetEvent implements ConsentEvent {
    /** The event that began what this one ends; a collector drops it from its active set. */
    public final Object startEvent;

    public ResetEvent(Object startEvent) {
        this.startEvent = startEvent;
    }
}
