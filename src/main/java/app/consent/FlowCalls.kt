package app.consent

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Calls between the flow kinds of the project: the project's Flow and FlowCollector (continuation
 * passed first), this file's FlowSource, kotlinx flows, and plain functions used as collectors.
 * Every call is suspending in the plain form: it returns its value or COROUTINE_SUSPENDED.
 */
object FlowCalls {
    /** Hands value to collector: a FlowCollector, a suspend (value) function, or a plain (value) function. */
    @JvmStatic
    fun emit(collector: Any?, value: Any?, continuation: Continuation<*>): Any? = when (collector) {
        is FlowCollector -> collector.emit(value, ContinuationBase.asContinuation(continuation))
        is kotlinx.coroutines.flow.FlowCollector<*> -> {
            val block: suspend () -> Any? = {
                (collector as kotlinx.coroutines.flow.FlowCollector<Any?>).emit(value)
                kotlin.Unit
            }
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
        is kotlin.Function2<*, *, *> -> (collector as kotlin.Function2<Any?, Any?, Any?>).invoke(value, continuation)
        is kotlin.Function1<*, *> -> {
            (collector as kotlin.Function1<Any?, Any?>).invoke(value)
            kotlin.Unit
        }
        else -> throw IllegalArgumentException("Not a collector: $collector")
    }

    /** Runs source, handing each value to collector; returns when the source ends. */
    @JvmStatic
    fun collect(source: Any?, continuation: Continuation<*>, collector: Any?): Any? = when (source) {
        is FlowSource -> source.collect(continuation, collector)
        is Flow<*> -> source.collect(ContinuationBase.asContinuation(continuation), asCollector(collector))
        is kotlinx.coroutines.flow.Flow<*> -> {
            val block: suspend () -> Any? = {
                source.collect { value -> emitSuspending(collector, value) }
                kotlin.Unit
            }
            block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
        }
        else -> throw IllegalArgumentException("Not a flow: $source")
    }

    /** The suspend form of emit, for use inside suspend lambdas. */
    suspend fun emitSuspending(collector: Any?, value: Any?): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> emit(collector, value, continuation) }

    /** The suspend form of collect; action gets each value. */
    suspend fun collectSuspending(source: Any?, action: suspend (Any?) -> kotlin.Unit) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> collect(source, continuation, action) }
    }

    private fun asCollector(collector: Any?): FlowCollector =
        collector as? FlowCollector ?: FlowCollector { value, continuation -> emit(collector, value, continuation) }
}

/** A flow whose collect takes the continuation first. */
interface FlowSource {
    fun collect(continuation: Continuation<*>, collector: Any?): Any?
}

/**
 * A hot flow: collectors stay registered (collect does not return), and each emitted value goes
 * to the collectors registered at that time. A collection ends, and its collector leaves, when the
 * collector throws (the collection fails with it) or the collecting coroutine is cancelled.
 */
open class SharedFlowSource : FlowSource {
    private val collectors = java.util.concurrent.CopyOnWriteArrayList<kotlin.Pair<Any?, Continuation<Any?>>>()

    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    override fun collect(continuation: Continuation<*>, collector: Any?): Any? {
        val entry = collector to (continuation as Continuation<Any?>)
        collectors.add(entry)
        continuation.context[kotlinx.coroutines.Job]?.invokeOnCompletion(onCancelling = true) { cause ->
            if (collectors.remove(entry) && cause != null) entry.second.resumeWith(kotlin.Result.failure(cause))
        }
        return COROUTINE_SUSPENDED
    }

    /** Delivers value to every collector; returns when all have taken it. */
    fun emit(value: Any?, continuation: Continuation<*>): Any? {
        val block: suspend () -> Any? = {
            for (entry in collectors) {
                try {
                    FlowCalls.emitSuspending(entry.first, value)
                } catch (e: Throwable) {
                    if (collectors.remove(entry)) entry.second.resumeWith(kotlin.Result.failure(e))
                }
            }
            kotlin.Unit
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** Suspending look-ups on flows. */
object FlowAwait {
    private class Found(val value: Any?) : RuntimeException(null, null, false, false)

    /** The first value of flow that predicate (a (value) -> Boolean function) accepts. */
    @JvmStatic
    fun first(continuation: Continuation<*>, predicate: Any?, flow: Any?): Any? {
        val caller = continuation as Continuation<Any?>
        // A match stops the collection by throwing Found; a suspended collection that ends this
        // way resumes the caller with the value instead of the signal.
        val completion = object : Continuation<Any?> {
            override val context get() = caller.context
            override fun resumeWith(result: kotlin.Result<Any?>) {
                val error = result.exceptionOrNull()
                if (error is Found) caller.resumeWith(kotlin.Result.success(error.value))
                else if (error != null) caller.resumeWith(result)
                else caller.resumeWith(kotlin.Result.failure(NoSuchElementException("Expected at least one element matching the predicate")))
            }
        }
        val collector: kotlin.Function1<Any?, Any?> = { value ->
            if ((predicate as kotlin.Function1<Any?, Any?>).invoke(value) == true) throw Found(value)
            kotlin.Unit
        }
        try {
            val returned = FlowCalls.collect(flow, completion, collector)
            if (returned === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
        } catch (found: Found) {
            return found.value
        }
        throw NoSuchElementException("Expected at least one element matching the predicate")
    }
}

/** Predicates on flow values; kind 28: the recomposer state is ShutDown. */
class FlowPredicateLambda(@JvmField val target: Any?, @JvmField val kind: Int) : kotlin.Function1<Any?, Any?> {
    override fun invoke(value: Any?): Any? = when (kind) {
        28 -> (value as? Enum<*>)?.name == "ShutDown"
        else -> throw IllegalStateException("Unknown predicate kind $kind")
    }
}

/**
 * Collectors that hand each value to target. Kind 4 is a data store's data collector: it passes
 * on the data of each DataState and rethrows a read failure.
 */
class FlowCollectorLambda(@JvmField val target: Any?, @JvmField val kind: Int) : FlowCollector {
    override fun emit(value: Any?, continuation: app.consent.Continuation<*>): Any? {
        if (kind == 4) {
            return when (value) {
                is DataState -> FlowCalls.emit(target, value.value, continuation)
                is ReadExceptionState -> throw value.readException
                is FinalState -> throw value.finalException
                else -> throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
            }
        }
        return FlowCalls.emit(target, value, continuation)
    }
}

/** A flow made from upstream; kind 2 drops the leading values that predicate (suspend) accepts. */
class TransformedFlow(@JvmField val predicate: Any?, @JvmField val kind: Int, @JvmField val upstream: Any?) : FlowSource {
    override fun collect(continuation: Continuation<*>, collector: Any?): Any? {
        val block: suspend () -> Any? = {
            var dropping = kind == 2
            FlowCalls.collectSuspending(upstream) { value ->
                if (dropping) {
                    dropping = suspendCoroutineUninterceptedOrReturn<Any?> { c ->
                        (predicate as kotlin.Function2<Any?, Any?, Any?>).invoke(value, c)
                    } == true
                }
                if (!dropping) {
                    FlowCalls.emitSuspending(collector, value)
                }
            }
            kotlin.Unit
        }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}

/** A collector that fails at once with exception. */
class FailingCollector(@JvmField val exception: Throwable) : FlowCollector {
    override fun emit(value: Any?, continuation: app.consent.Continuation<*>): Any? = throw exception
}

/** Receives a data store's values (a FlowCollector by another name). */
typealias ValueCollector = FlowCollector
