package app.consent;

/** A node that can take focus. */
public interface FocusTarget {
}
