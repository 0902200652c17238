/*
 * Static wrappers that forward completion, value and lambda unchanged to ContinuationInvoker,
 * create to createFor and run to invoke; the class keeps no state.
 */
package app.consent;

/** Calls suspend lambdas (see ContinuationInvoker). */
public final class SuspendLambdas {
    private SuspendLambdas() {
    }

    public static Object create(Object completion, Object value, Object lambda) {
        return ContinuationInvoker.createFor(completion, value, lambda);
    }

    public static Object run(Object completion, Object value, Object lambda) {
        return ContinuationInvoker.invoke(completion, value, lambda);
    }
}
