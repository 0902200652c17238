package app.consent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Suspending waits for the merged coroutine bodies, which pass their own continuation. */
object Delays {
  /** Waits millis on the caller's dispatcher; COROUTINE_SUSPENDED until then. */
  @JvmStatic
  fun delay(continuation: Continuation<Any?>, millis: Long): Any? {
    val wait: suspend () -> Any? = { kotlinx.coroutines.delay(millis) }
    return wait.startCoroutineUninterceptedOrReturn(continuation)
  }
}
