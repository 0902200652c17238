package app.consent;

/** Receives the values of a Flow. emit is suspending: it returns Unit or COROUTINE_SUSPENDED. */
public interface FlowCollector {
    Object emit(Object value, Continuation continuation);
}
