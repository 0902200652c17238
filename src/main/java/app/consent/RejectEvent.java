package app.consent;

/** An interaction began that a collector counts as rejected (bit 2 of the combined state); ResetEvent ends it. */
public final class RejectEvent implements ConsentEvent {
}
