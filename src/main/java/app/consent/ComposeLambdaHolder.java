/*
 * Holds one shared three-argument composable callback, built by LambdaFactory around the no-op
 * lambda.
 */
package app.consent;

public abstract class ComposeLambdaHolder {
    public static TernaryCallback<BackStackEntry, ComposerState, Integer, NoResult> composable = LambdaFactory.create(NoOpLambda.INSTANCE, -1092249270);
}
