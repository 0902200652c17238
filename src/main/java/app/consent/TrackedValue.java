package app.consent;

/**
 * A state value of an input whose value is sent with the prompt's outcome.
 */
public interface TrackedValue {
}
