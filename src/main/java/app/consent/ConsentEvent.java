package app.consent;

/**
 * An event a consent screen reacts to: interaction events (accept, reject, dismiss ... of an
 * element) and, as an enum, the screen's lifecycle steps.
 */
public interface ConsentEvent {
}
