/*
 * Holds the two default content lambdas, built once at class load by wrapping the NoOpLambdaA and
 * NoOpLambdaB singletons in ComposableLambda. clickableSurface defaults its content to the first
 * and clickableSurfaceColor to the second.
 */
package app.consent;

public abstract class ClickableLambdas {
    public static Function3<ContentScope, Composer, Integer, Unit> noOpLambdaA;
    public static Function3<ContentScope, Composer, Integer, Unit> noOpLambdaB;

    static {
        NoOpLambdaA noOpLambdaA2 = NoOpLambdaA.INSTANCE;
        ClickableLambdas.noOpLambdaA = new ComposableLambda(noOpLambdaA2, -1811232296, false);
        NoOpLambdaB noOpLambdaB2 = NoOpLambdaB.INSTANCE;
        ClickableLambdas.noOpLambdaB = new ComposableLambda(noOpLambdaB2, 135752591, false);
    }
}
