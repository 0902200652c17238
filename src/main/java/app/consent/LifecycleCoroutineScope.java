package app.consent;

/**
 * A coroutine scope tied to a lifecycle (see LifecycleScope).
 */
public abstract class LifecycleCoroutineScope implements _0qF {
}
