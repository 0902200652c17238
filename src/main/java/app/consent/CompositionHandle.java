package app.consent;

/**
 * A composition as the inspection data names it.
 */
public interface CompositionHandle {
}
