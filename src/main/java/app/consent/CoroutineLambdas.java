/*
 * Static entry points that pass completion, value and lambda unchanged to ContinuationInvoker,
 * either to create a continuation or to create and invoke it.
 */
package app.consent;

/** Calls suspend lambdas (see ContinuationInvoker). */
public final class CoroutineLambdas {
    private CoroutineLambdas() {
    }

    public static Object create(Object completion, Object value, Object lambda) {
        return ContinuationInvoker.createFor(completion, value, lambda);
    }

    public static Object createAndInvoke(Object completion, Object value, Object lambda) {
        return ContinuationInvoker.invoke(completion, value, lambda);
    }
}
