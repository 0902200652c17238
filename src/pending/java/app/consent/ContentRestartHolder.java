package app.consent;

public abstract class ContentRestartHolder {

    /**
     * Wraps the singleton in a composable lambda under its own fixed group key.
     */
    public static Function2<Composer, Integer, Unit> lambda = ComposableLambda.create(ContentRestartLambda.INSTANCE, -1759434350);
}
