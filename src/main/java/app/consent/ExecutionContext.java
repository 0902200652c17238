package app.consent;

/** A coroutine context that ConsentFlowCoroutine kind 2 switches to before it collects. */
public interface ExecutionContext extends CoroutineContextRef {
}
