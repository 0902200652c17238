package app.consent;

/**
 * A coroutine scope tied to a lifecycle (see LifecycleScope).
 */
public abstract class LifecycleBoundScope extends LifecycleCoroutineScope {
}
