package app.consent;

/**
 * A composable body with two arguments before the composer and the changed bits.
 */
public interface ComposableFunction4<P1, P2, P3, P4, R> extends Function4<P1, P2, P3, P4, R> {
}
