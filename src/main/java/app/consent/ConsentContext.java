package app.consent;

/** What a ConsentFilter is asked about. */
public interface ConsentContext {
}
