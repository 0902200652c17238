/*
 * Holds two composable lambdas, wrapping the snapshot and recompose content singletons, each under
 * its own fixed group key.
 */
package app.consent;

public abstract class ContentRecomposeHolder {

    public static Function2<Composer, Integer, Unit> snapshotLambda = new ComposableLambda(ContentSnapshotLambda.INSTANCE, 1830630302, false);
    public static Function2<Composer, Integer, Unit> lambda = new ComposableLambda(ContentRecomposeLambda.INSTANCE, -186367077, false);
}
