package app.consent

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.suspendCancellableCoroutine

/** Whether a work constraint holds. */
sealed class ConstraintState

/** The constraint holds. */
object ConstraintsSatisfied : ConstraintState()

/** The constraint does not hold; reason is the stop reason reported for the work. */
class ConstraintsUnmet(@JvmField val reason: Int) : ConstraintState()

/**
 * Follows one system state (network, battery, ...) for its listeners: tracking starts with the
 * first listener (TrustCoroutineBody 25) and stops when the last leaves (CallbackLambda 13).
 */
abstract class ConstraintTracker(@JvmField val appContext: Context) {
    @JvmField
    val lock = Any()

    @JvmField
    val listeners = LinkedHashSet<ConstraintListener>()

    @JvmField
    var currentState: Any? = null

    /** The system state now. */
    abstract fun readSystemState(): Any?

    /** Stops following the system state. */
    abstract fun stopTracking()

    /** A changed state is kept and handed to every listener. */
    fun setState(state: Any?) {
        val toNotify = synchronized(lock) {
            if (state == currentState) return
            currentState = state
            listeners.toList()
        }
        toNotify.forEach { it.onConstraintChanged(state) }
    }
}

/** Tracker names for logs. */
object NetworkTrackerTags {
    @JvmField
    val TAG: String = WorkLogger.tag("NetworkStateTracker")
}

/** Follows the default network through a connectivity callback; the state is a NetworkState. */
class DefaultNetworkTracker(context: Context) : ConstraintTracker(context) {
    @JvmField
    val connectivityManager: ConnectivityManager = context.getSystemService(ConnectivityManager::class.java)!!

    private val monitor = NetworkStateMonitor(connectivityManager).also { monitor ->
        monitor.listeners.add(NetworkStateMonitor.Listener { state -> setState(state) })
    }

    @JvmField
    val networkCallback: ConnectivityManager.NetworkCallback = NetworkChangeCallback(monitor)

    override fun readSystemState(): Any? = NetworkStateUtil.getNetworkState(connectivityManager)

    override fun stopTracking() {
        try {
            connectivityManager.unregisterNetworkCallback(networkCallback)
        } catch (e: IllegalArgumentException) {
            android.util.Log.e(NetworkTrackerTags.TAG, "Received exception while unregistering network callback", e)
        } catch (e: SecurityException) {
            android.util.Log.e(NetworkTrackerTags.TAG, "Received exception while unregistering network callback", e)
        }
    }
}

/** Follows a system state announced by broadcasts matching intentFilter(). */
abstract class BroadcastReceiverTracker(context: Context) : ConstraintTracker(context) {
    abstract fun intentFilter(): IntentFilter

    /** Turns a matching broadcast into a state change. */
    abstract fun onBroadcastReceive(intent: Intent)

    @JvmField
    val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onBroadcastReceive(intent)
        }
    }

    override fun stopTracking() {
        appContext.unregisterReceiver(broadcastReceiver)
    }
}

/** Decides from a tracker's state whether a work constraint holds. */
abstract class ConstraintController(@JvmField val tracker: ConstraintTracker) {
    /** True when state does not meet the constraint. */
    abstract fun isConstrained(state: Any?): Boolean

    /** The stop reason reported while the constraint is unmet. */
    abstract fun reason(): Int
}

/** A constraint flow's producer: states go to channel. */
class ChannelProducer(@JvmField val channel: SendChannel<Any?>) {
    fun trySend(state: Any?): Any? = channel.trySend(state)
}

/** Sends producer the controller's verdict on each tracker state. */
class ConstraintListener(@JvmField val controller: ConstraintController, @JvmField val producer: ChannelProducer) {
    fun onConstraintChanged(state: Any?) {
        producer.trySend(if (controller.isConstrained(state)) ConstraintsUnmet(controller.reason()) else ConstraintsSatisfied)
    }
}

/** Kind 13: removes listener from the controller's tracker, which stops tracking when it was the last. */
class CallbackLambda(@JvmField val target: Any?, @JvmField val kind: Int, @JvmField val listener: Any?) : kotlin.Function0<Any?> {
    override fun invoke(): Any? {
        if (kind != 13) throw IllegalStateException("Unknown callback kind $kind")
        val tracker = (target as ConstraintController).tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
        return kotlin.Unit
    }
}

/** Waits for a producer's channel to close. */
object ProducerAwait {
    /** Suspends until producer's channel closes, then runs block (also when the wait fails). */
    @JvmStatic
    fun awaitClose(continuation: Continuation<*>, block: kotlin.Function0<*>, producer: ChannelProducer): Any? {
        val wait: suspend () -> Any? = {
            try {
                suspendCancellableCoroutine<kotlin.Unit> { c ->
                    producer.channel.invokeOnClose { c.resumeWith(kotlin.Result.success(kotlin.Unit)) }
                }
            } finally {
                block.invoke()
            }
            kotlin.Unit
        }
        return wait.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
    }
}
