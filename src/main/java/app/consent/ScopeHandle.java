package app.consent;

/** The scope a kind-2 state transition lambda is started in. */
public interface ScopeHandle {
}
