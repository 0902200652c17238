package app.consent;

/** Reads of remembered shadow values. */
public final class StateReads {
    private StateReads() {}

    /** The value a state holds, or the object itself when it is no state. */
    public static Object valueOf(Object value) {
        return ShadowValueUnwrapper.unwrap(value);
    }

    /** The animation spec the composable spec lambda gives for a segment. */
    public static ShadowLayerProvider invokeOnValue(Object segment, Composer composer, Integer changed, ShadowLambdaCache specLambda) {
        return (ShadowLayerProvider) specLambda.invoke(segment, composer, changed);
    }
}
