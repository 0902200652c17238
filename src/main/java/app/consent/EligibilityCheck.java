package app.consent;

/**
 * A one-value flow: collect runs its producer, which emits the value to the collector. collect is
 * suspending (returns its result or COROUTINE_SUSPENDED).
 */
public interface EligibilityCheck<T> {
    Object collect(FlowCollector collector, kotlin.coroutines.Continuation<?> continuation);
}
