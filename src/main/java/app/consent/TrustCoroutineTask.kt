/*
 * Runs one of two suspend bodies, chosen by type, over the receiver in firstArg. Type 6 awaits a
 * JobCore and returns its value, suspending while it is not ready. Type 12 reads the controller's
 * lazily loaded data provider and wraps either the value or any non-cancellation exception in a
 * Result. invoke builds a fresh task that keeps this task's firstArg and type, then starts it with
 * a Unit result. label records how far a body has got, so that a resumed call continues at the
 * right step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.consent

import com.meta.rl.trust.service.consent.triggers.ConsentHandlerController
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend bodies with one receiver argument; type selects the body. 6: waits for the job in
 * firstArg and returns its value. 12: loads the trigger handlers of the ConsentHandlerController
 * in firstArg (its trigger data provider) and returns the outcome as a Result.
 */
class TrustCoroutineTask(
    @JvmField var firstArg: Any?,
    completion: Continuation<*>?,
    @JvmField val type: Int,
) : kotlin.coroutines.jvm.internal.SuspendLambda(2, completion as Continuation<Any?>?), kotlin.Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        when (type) {
            6 -> {
                if (label != 0) {
                    // Label 1 means the await suspended earlier, so the resumed result is its
                    // value, or it rethrows the await's failure.
                    if (label != 1) error("call to 'resume' before 'invoke' with coroutine")
                    return result.getOrThrow()
                }
                result.getOrThrow()
                label = 1
                val value = (firstArg as JobCore).awaitResult(this)
                if (value === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                return value
            }
            12 -> {
                if (label != 0) error("call to 'resume' before 'invoke' with coroutine")
                result.getOrThrow()
                val controller = firstArg as ConsentHandlerController
                val loaded: kotlin.Result<Any?> = try {
                    kotlin.Result.success(LazyValue.getValue(controller.dataProvider))
                } catch (e: java.util.concurrent.CancellationException) {
                    throw e
                } catch (e: Exception) {
                    kotlin.Result.failure(e)
                }
                return loaded
            }
            else -> throw IllegalStateException("Unknown task type $type")
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<kotlin.Unit> =
        TrustCoroutineTask(firstArg, completion, type) as Continuation<kotlin.Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as TrustCoroutineTask).invokeSuspend(kotlin.Result.success(kotlin.Unit))
}
