package app.consent;

/**
 * A cold stream of values: collect runs it and hands each value to the collector. Suspending:
 * returns Unit when done or COROUTINE_SUSPENDED.
 */
public interface Flow<T> {
    /** The continuation comes first and the collector second. */
    Object collect(Continuation continuation, FlowCollector collector);
}
