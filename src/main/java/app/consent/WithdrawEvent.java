package app.consent;

/** Ends an AcceptEvent. */
public final class WithdrawEvent implements ConsentEvent {
    /** The event that began what this one ends; a collector drops it from its active set. */
    public final Object startEvent;

    public WithdrawEvent(Object startEvent) {
        this.startEvent = startEvent;
    }
}
