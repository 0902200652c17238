package app.consent;

/** The target that a kind-0 state transition lambda moves toward. */
public interface TransitionTarget {
}
