package app.consent;

/**
 * A recompose scope as a composable lambda records it.
 */
public interface ScopeRef {
}
