package app.consent;

/** An interaction began that a collector counts as accepted (bit 1 of the combined state); WithdrawEvent ends it. */
public final class AcceptEvent implements ConsentEvent {
}
