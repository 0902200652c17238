package app.consent;

/** The action a kind-0 state transition lambda runs in its scope. */
public interface TransitionAction {
}
