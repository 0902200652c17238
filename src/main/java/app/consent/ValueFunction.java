package app.consent;

/**
 * A function of no arguments that computes a value.
 */
public interface ValueFunction {
    Object compute();
}
