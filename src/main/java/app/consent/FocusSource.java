package app.consent;

/**
 * Something that gives a value on request (read while reads are observed, see DispatchRunnable
 * kind 1).
 */
public interface FocusSource {
    Object fetchValue();
}
