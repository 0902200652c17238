package app.consent

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.startCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

/** The key of a context's continuation interceptor (its dispatcher). */
typealias InterceptorKey = ContinuationInterceptor

/** The context a launch adds to its scope's context when it is given none. */
typealias BaseLaunchContext = EmptyCoroutineContext

/** A scope bound to no job: what it launches lives on its own. */
typealias DetachedScope = kotlinx.coroutines.GlobalScope

/** A job state that is not final yet. */
interface IncompleteState

/** The final state of a job that failed with cause. */
class FailedState(@JvmField val cause: Throwable)

/** Job states. A final value that is itself an IncompleteState is kept boxed so it reads as final. */
object JobStates {
    private object Empty : IncompleteState

    private class Boxed(@JvmField val value: Any?)

    /** A new job, not complete. */
    @JvmField
    val EMPTY_NEW: IncompleteState = Empty

    @JvmStatic
    fun boxState(value: Any?): Any? = if (value is IncompleteState) Boxed(value) else value

    @JvmStatic
    fun unboxState(state: Any?): Any? = if (state is Boxed) state.value else state
}

/**
 * A job that a coroutine completes (it is the coroutine's completion). The state is
 * EMPTY_NEW until then, afterwards the (boxed) value or a FailedState. Waiters get the outcome
 * when it comes. A job with a parent fails when the parent fails.
 */
open class JobCore(private val jobContext: CoroutineContext) : Continuation<Any?> {
    @Volatile
    @JvmField
    var `_state$volatile`: Any? = JobStates.EMPTY_NEW

    private val waiters = ArrayList<Continuation<Any?>>()

    @Volatile
    private var parentHandle: DisposableHandle? = null

    override val context: CoroutineContext
        get() = jobContext

    /** Follows parent: its failure fails this job. */
    fun initParentJob(parent: Job?) {
        val handle = parent?.invokeOnCompletion { cause ->
            if (cause != null) resumeWith(kotlin.Result.failure(cause))
        } ?: return
        parentHandle = handle
        if (`_state$volatile` !is IncompleteState) handle.dispose()
    }

    override fun resumeWith(result: kotlin.Result<Any?>) {
        val toResume = synchronized(waiters) {
            if (`_state$volatile` !is IncompleteState) return
            val error = result.exceptionOrNull()
            `_state$volatile` = if (error != null) FailedState(error) else JobStates.boxState(result.getOrNull())
            val list = ArrayList(waiters)
            waiters.clear()
            list
        }
        parentHandle?.dispose()
        val outcome = outcome()
        toResume.forEach { it.resumeWith(outcome) }
    }

    private fun outcome(): kotlin.Result<Any?> = when (val state = `_state$volatile`) {
        is FailedState -> kotlin.Result.failure(state.cause)
        else -> kotlin.Result.success(JobStates.unboxState(state))
    }

    /** The job's value (or its failure thrown), waiting for it while the job runs. */
    open fun awaitResult(continuation: Continuation<*>): Any? {
        synchronized(waiters) {
            if (`_state$volatile` is IncompleteState) {
                waiters.add(continuation as Continuation<Any?>)
                return COROUTINE_SUSPENDED
            }
        }
        return outcome().getOrThrow()
    }

    companion object {
        @JvmField
        val stateUpdater: AtomicReferenceFieldUpdater<JobCore, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(JobCore::class.java, Any::class.java, "_state\$volatile")
    }
}

/** The job of a blocking run (TrustCoroutineBody 23). */
class BlockingJob : JobCore(EmptyCoroutineContext)

/** The job of an async block: its value is what await (awaitResult) gives. */
open class DeferredJob<T>(context: CoroutineContext, @JvmField val active: Boolean) : JobCore(context)

/** A deferred job that starts block (a suspend (DeferredJob) function) on the first await. */
class LazyDeferred<T>(context: CoroutineContext, @JvmField val block: Any?) : DeferredJob<T>(context, false) {
    private val started = java.util.concurrent.atomic.AtomicBoolean(false)

    override fun awaitResult(continuation: Continuation<*>): Any? {
        if (started.compareAndSet(false, true)) {
            (block as suspend DeferredJob<T>.() -> Any?).startCoroutine(this, this)
        }
        return super.awaitResult(continuation)
    }
}

/** Building launch contexts. */
object CoroutineContexts {
    /**
     * scope's context plus base; a project scope (WorkScope) runs on its own dispatch. Without an
     * interceptor the default dispatcher is added.
     */
    @JvmStatic
    fun combine(base: CoroutineContext, scope: Any?): CoroutineContext {
        val scopeContext: CoroutineContext = when (scope) {
            is CoroutineScope -> scope.coroutineContext
            is WorkScope -> java.util.concurrent.Executor { step -> scope.dispatch(step) }.asCoroutineDispatcher()
            else -> EmptyCoroutineContext
        }
        val combined = scopeContext + base
        return if (combined[ContinuationInterceptor] == null) combined + Dispatchers.Default else combined
    }
}

/** Launching coroutines. */
object CoroutineLaunch {
    /** Launches block (a suspend (CoroutineScope) function) in scope with context added. */
    @JvmStatic
    fun launch(context: CoroutineContext, block: Any?, scope: CoroutineScope, start: CoroutineStart): Job =
        scope.launch(context, start, block as suspend CoroutineScope.() -> kotlin.Unit)
}

/** Launched blocks; kind 7 runs target (a suspend (scope) function) and completes job with its outcome. */
class LaunchBlock(
    @JvmField val target: Any?,
    @JvmField val job: JobCore?,
    completion: Continuation<*>?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {
    constructor(target: Any?, completion: Continuation<*>?, kind: Int) : this(target, null, completion, kind)

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        if (kind != 7) throw IllegalStateException("Unknown launch block kind $kind")
        val run: suspend () -> Any? = {
            val outcome = runCatching {
                suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                    (target as kotlin.Function2<Any?, Any?, Any?>).invoke(scope, c)
                }
            }
            job!!.resumeWith(outcome)
            kotlin.Unit
        }
        return run.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
