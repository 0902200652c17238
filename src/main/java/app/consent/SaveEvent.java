package app.consent;

/** Ends a DismissEvent normally. */
public final class SaveEvent implements ConsentEvent {
    /** The event that began what this one ends; a collector drops it from its active set. */
    public final Object startEvent;

    public SaveEvent(Object startEvent) {
        this.startEvent = startEvent;
    }
}
