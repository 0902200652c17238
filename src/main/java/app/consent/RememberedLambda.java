package app.consent;

/**
 * A composable lambda remembered per call site (see ComposableLambda and Remembers.remember).
 */
public interface RememberedLambda<P1, P2, R> extends ComposableContent<P1, P2, R> {
}
