package app.consent

import android.content.Context
import android.view.View
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A popup placed next to anchorView. locationOnScreen holds the anchor's last known screen
 * position; TrustCoroutineBody 5 compares it with the anchor's position on every frame.
 */
class AnchoredPopupView(
    context: Context,
    state: MutableState<PopupStatus>,
    @JvmField val anchorView: View,
) : PopupState(context, state) {
    @JvmField
    val locationOnScreen = IntArray(2)

    companion object {
        /** The anchor's bounds at locationOnScreen become the parent bounds; the position is recomputed. */
        @JvmStatic
        fun updatePosition(popup: AnchoredPopupView) {
            val location = popup.locationOnScreen
            popup.parentBounds = Rect2(location[0], location[1], popup.anchorView.width, popup.anchorView.height)
            popup.updatePosition()
        }
    }
}

/** A frame callback that does nothing with the frame time. */
object NoOpFrameCallback : Invokable1<Any?, Any?> {
    override fun invoke(frameTimeNanos: Any?): Any? = kotlin.Unit
}

/** The key of the frame clock element in a Kotlin coroutine context. */
object FrameClockKey : CoroutineContext.Key<CoroutineContext.Element>

/** A pointer input scope that blocks run in. */
interface InputScope : PointerInputScope

/** Blocks run with an InputScope as receiver; kind 27 runs target (a suspend (scope) function). */
class ScopeBlock(@JvmField val target: Any?, @JvmField val kind: Int) : kotlin.Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = when (kind) {
        27 -> (target as kotlin.Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        else -> throw IllegalStateException("Unknown scope block kind $kind")
    }

    companion object {
        @JvmStatic
        fun create(target: Any?, kind: Int): ScopeBlock = ScopeBlock(target, kind)
    }
}

/** Runs scope blocks. */
object ScopeRunner {
    /** Runs block with scope as receiver, as part of the caller: its value or COROUTINE_SUSPENDED. */
    @JvmStatic
    fun run(scope: InputScope, continuation: Continuation<*>, block: kotlin.Function2<Any?, Any?, Any?>): Any? =
        block.invoke(scope, continuation)
}
