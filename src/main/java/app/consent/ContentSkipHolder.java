/*
 * Holds ContentSkipLambda wrapped as a composable lambda under a fixed group key.
 */
package app.consent;

public abstract class ContentSkipHolder {

    public static Function2<Composer, Integer, Unit> lambda = ComposableLambda.create(ContentSkipLambda.INSTANCE, -1131826196);
}
