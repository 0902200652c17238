package app.consent;

/** A request to start text input (what the input method's connections are made for). */
public interface InputRequest {
}
