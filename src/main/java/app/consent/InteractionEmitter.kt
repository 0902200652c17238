package app.consent

import kotlin.coroutines.Continuation

/** An interaction a user makes with a component (a press, a focus, a drag, ...). */
interface UserInteraction : Interaction

/** Ends interaction before it completes (a press that is cancelled, say). */
class InteractionCancel(@JvmField val interaction: UserInteraction) : UserInteraction

/** An interaction source that interactions can be emitted to (suspend form). */
interface InteractionEmitter : InteractionSource {
    fun emit(interaction: UserInteraction, continuation: Continuation<*>): Any?
}

/** Emits interactions to the collectors of interactions. */
class InteractionEmitterImpl : InteractionEmitter {
    @JvmField
    val interactions = SharedFlowSource()

    override fun emit(interaction: UserInteraction, continuation: Continuation<*>): Any? =
        interactions.emit(interaction, continuation)
}

/**
 * Keeps the interactions of interactionSource that are in progress: an interaction is added
 * when emitted and removed when its cancel arrives.
 */
class InteractionObserver(@JvmField val interactionSource: InteractionSource) {
    @JvmField
    val current = java.util.concurrent.CopyOnWriteArrayList<UserInteraction>()
}

/** Kind 6: records each interaction in observer (target is the node collecting for it). */
class InteractionCollectorLambda(
    @JvmField val target: Any?,
    @JvmField val kind: Int,
    @JvmField val observer: InteractionObserver,
) : FlowCollector {
    override fun emit(value: Any?, continuation: app.consent.Continuation<*>): Any? {
        if (kind != 6) throw IllegalStateException("Unknown interaction collector kind $kind")
        if (value is InteractionCancel) {
            observer.current.remove(value.interaction)
        } else if (value is UserInteraction) {
            observer.current.add(value)
        }
        return kotlin.Unit
    }
}
