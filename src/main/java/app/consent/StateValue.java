package app.consent;

/**
 * A value that a state listener receives (the state of one form control).
 */
public interface StateValue {
}
