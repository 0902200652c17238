package app.consent;

/**
 * A recompose scope as a state holder keeps it to invalidate it after a change.
 */
public interface RecomposeScopeHandle {
    /** Invalidates a scope: its composition recomposes on the next main-looper turn. */
    interface Invalidator {
        Object invalidate(RecomposeScopeHandle scope, Object instance);
    }

    Invalidator getInvalidator();
}
