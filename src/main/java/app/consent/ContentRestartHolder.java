package app.consent;

public abstract class ContentRestartHolder {

    /**
     * The empty content: wraps the singleton in a composable lambda under its own fixed group key.
     */
    public static Function2<Composer, Integer, Unit> emptyContent = ComposableLambda.create(ContentRestartLambda.INSTANCE, -1759434350);
}
