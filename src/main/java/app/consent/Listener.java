package app.consent;

/** A registered listener (ListenerRegistry). */
public interface Listener {
}
