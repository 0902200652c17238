package app.consent;

public abstract class Defaults {
    /**
     * Shared function instances, built once when the class loads.
     */
    public static final Function1<Object, Object> IDENTITY = LambdaFactory.of(38);
    public static final Function2<Object, Object, Boolean> EQUALS = ValueSaver.of(49);
}
