package app.consent;

/** A connection of an input method session to the editor. */
public interface SessionConnection {
}
