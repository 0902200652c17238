package app.consent;

/**
 * A coroutine scope as the prompt action handler launches its submissions in (see LifecycleScope).
 */
public interface _0qF extends CoroutineScope {
}
