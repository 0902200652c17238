package app.consent;

/** A transition between states: the state it currently shows. */
public interface TransitionState {
    Object getCurrentState();
}
