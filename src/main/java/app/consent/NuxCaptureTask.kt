/*
 * Provides a single Function1 that picks its action from the type code given at construction and
 * applies it to the captured value and the call argument. The actions include showing a dialog,
 * placing layout children, updating popup or MutableState values, reading preference-backed
 * trigger values, building a WebView, updating the consent UI state flow and driving a gradient
 * drawable's progress. The captured value is fixed for the instance's lifetime. create builds an
 * instance and stores it in the composer. When a code's expected types don't match what was
 * captured or passed, the cast fails with a ClassCastException.
 */
package app.consent

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.compose.runtime.MutableState
import androidx.datastore.core.SingleProcessDataStore
import com.meta.consent.cuif.compose.vr.custom.`NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks`
import com.meta.rl.trust.service.consent.ui.ComposeWebActivity
import com.lorletix.ocui.view.drawable.ProgressGradientDrawable
import java.io.File
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import org.json.JSONArray
import org.json.JSONObject

class NuxCaptureTask(   val captured: Any?,   val type: Int) : BaseFunction(1), Function1<Any?, Any?> {   companion object {
    /**
     * The receiver is ignored and the captured value is returned, so branches that call this only
     * pass their argument for the call's signature.
     */
    @JvmStatic
    fun unwrapCaptured(receiver: Any, t: NuxCaptureTask): Any? {
      return t.captured
    }

    /**
     * Builds the task and writes it into the composer's current remembered slot before returning
     * it.
     */
    @JvmStatic
    fun create(vb: Composer, value: Any?, type: Int) : NuxCaptureTask {
      val task = NuxCaptureTask(value, type)
      vb.updateRememberedValue(task)
      return task
    }
  }

  /**
   * Branches without their own return end at Unit below; codes 33, 34 and any unlisted code go to
   * the fallback, which invokes the unwrapped captured Function0 only when it is non-null.
   */
  override fun invoke(arg: Any?): Any? {
    when(type) {
      0 -> {
        val dialog = captured as Dialog
        dialog.show()
        return Wrapper(dialog, 8)
      }
      1 -> {
        val ad = arg as ListDrawScope
        captured as List<Placeable>
        // Every child is placed at offset 0, 0.
        captured.iterator().forEach {
          ListDrawScope.place(ad, it, 0, 0)
        }
      }
      2 -> {
        // The !! throws when parent() is null, so updateParentCoordinates never receives null.
        val color = (arg as Color2).parent()!!
        (captured as PopupState).updateParentCoordinates(color)
      }
      3 -> {
        val size = (arg as Size2).packedValue
        val ip = captured as PopupState
        ip.setPopupContentSize_fhxjrPA(Size2(size))
        ip.updatePosition()
      }
      4 -> {
        val ad = arg as ListDrawScope
        ListDrawScope.place(ad, captured as Placeable,
          0, 0)
      }
      5 -> {
        val ad = arg as ListDrawScope
        captured as List<Placeable>
        val lastIndex = CommonUtils.lastIndex(captured)
        // An empty list gives lastIndex -1 and nothing is placed; with three children the loop
        // places indices 0, 1 and 2 and stops when i equals lastIndex.
        if (lastIndex >= 0) {
          var i = 0
          while (true) {
            ListDrawScope.place(ad, captured[i], 0, 0)
            if (i == lastIndex) break
            i++
          }
        }
      }
      6 -> {
        (captured as CallbackHolder).callback.invoke()
      }
      7 -> {
        val h1 = arg as Function0<*>
        captured as View
        // The callback runs inline only when the view's handler looper is the current thread's
        // looper. With no handler it runs inline only on a thread without a Looper, and otherwise
        // the null-safe post does nothing.
        if (captured.getHandler()?.getLooper() ===
          Looper.myLooper()) {
          h1.invoke()
          return Unit
        }
        captured.getHandler()?.post(Runnable() {
          h1.invoke()
        })
      }
      8 -> {
        val e = arg as Throwable?
        captured as SingleProcessDataStore<*>
        // The error is recorded only when non-null, but the file path entry is removed in both
        // cases while holding the SingleProcessDataStore.A09 lock.
        if (e != null) {
          AtomicStateFlow.compareAndSet(null,
            ResultWrapper2<Any?>(e), captured.A04)
        }
        synchronized(SingleProcessDataStore.A09) {
          SingleProcessDataStore.A0A.remove((captured.A02.value as File).
          absolutePath)
        }
      }
      9 -> {
        val coordinates = arg as Color2
        val state = unwrapCaptured(coordinates,
          this) as MutableState<Any?>
        state.value = CommonUtils.toSize(coordinates.size())
      }
      10 -> {
        (captured as MutableState<Any?>).value = arg
      }
      11 -> {
        val s = arg as String
        val state = unwrapCaptured(s,
          this) as MutableState<Any?>
        state.value
        state.value = StringValue(s)
      }
      12 -> {
        (captured as MutableState<Any?>).value = arg!!
      }
      13 -> {
        captured as VideoPlayer
        val wrapper = PlaybackSignal.create()
        // The texture view is added and its surface listener attached before the lifecycle
        // callbacks are built from the same wrapper.
        captured.container?.addView(captured.textureView)
        captured.textureView?.surfaceTextureListener =
          SurfaceTextureHandler(captured, wrapper)

        val callbacks = `NuxHeroVideoController$getView$VideoActivityLifecycleCallbacks`(
          captured, wrapper)
        val context = captured.context
        // Callbacks are registered only when the player's context is an Activity; with any other
        // context the step is skipped.
        if (context is Activity) {
          context.application?.registerActivityLifecycleCallbacks(
            callbacks)
        }
        val videoTask = VideoTimerTask(callbacks, captured)
        val timer = Timer()
        // The task runs once after 1000 ms, and the finally block cancels the Timer so its thread
        // ends even if the task throws.
        timer.schedule(object : TimerTask() {
          override fun run() {
            try {
              videoTask.run()
            } finally {
              timer.cancel()
            }
          }
        }, 1000L)

        // Returns the container, or a new empty LinearLayout when the player has none.
        return captured.container ?: LinearLayout(context)
      }
      14 -> {
        val list = arg as List<*>
        val environment = captured as LocalTriggerEnvironment
        // The first argument is the preference key and the last is the default. For example, with
        // default true, a failed read returns YES, while a successful read of false returns NO.
        val s = (list[0] as TriggerArgument).asString().value
        var enabled = (CommonUtils.last(list) as TriggerArgument).asBoolean().value
        val stored = environment.prefStore.readBoolean(s)
        // A failed read keeps the argument's default value
        if (ResultUtils.exceptionOrNull(stored) != null) {
          DebugLog.warn("LocalTriggerEnvironment",
            "LocalPrefStore default value $s $enabled")
        } else {
          enabled = stored as Boolean
        }
        return if (!enabled) TriggerResult.NO else TriggerResult.YES
      }
      15 -> {
        val list = arg as List<*>
        val environment = captured as LocalTriggerEnvironment
        val s = (list[0] as TriggerArgument).asString().value
        var value = (CommonUtils.last(list) as TriggerArgument).asInt().value
        // Works like the boolean case for ints: a successful read replaces the default, and a
        // failed read logs and keeps the default.
        val stored = environment.prefStore.readInt(s)
        if (ResultUtils.exceptionOrNull(stored) == null) {
          value = stored as Int
        } else {
          DebugLog.warn("LocalTriggerEnvironment",
            "LocalPrefStore default value $s $value")
        }
        return IntWrapper(value)
      }
      16 -> {
        // Ignores both the captured value and the argument; only the gate decides the result.
        if (FeatureGate(0).isEnabled()) {
          return TriggerResult.YES
        }
        return TriggerResult.NO
      }
      17 -> {
        val stored = (captured as LocalTriggerEnvironment).prefStore
          .readBoolean("q4b_mini_nux_active")
        val active: Boolean
        // Unlike the keyed lookups, a failed read here defaults to false and so yields NO.
        if (ResultUtils.exceptionOrNull(stored) != null) {
          DebugLog.warn("LocalTriggerEnvironment",
            "Unable to load LocalPrefStore q4b_mini_nux_active")
          active = false
        } else {
          active = stored as Boolean
        }
        return if (!active) TriggerResult.NO else TriggerResult.YES
      }
      18 -> {
        val s = arg as String
        val resolver = unwrapCaptured(s,
          this) as StringResolver
        // A null resolution becomes an empty string rather than null.
        return StringWrapper(resolver.resolve(s) ?: "")
      }
      19 -> {
        val context = arg as Context
        captured as ComposeWebActivity
        // Each call builds a new WebView with JavaScript on and a client bound to the captured
        // activity.
        val view = WebView(context)
        view.apply {
          settings.javaScriptEnabled = true
          webViewClient = ComposeWebViewClient(captured)
        }
        return view
      }
      20 -> {
        val webView = arg as WebView
        unwrapCaptured(webView,
          this).let { it as
            ComposeWebActivity }
          .urlState.value?.also {
              webView.loadUrl(it)
        }
      }
      21 -> {
        val e = arg as DismissEvent
        DismissHandler.handle(
          unwrapCaptured(e, this)
            as Activity, e)
      }
      22 -> {
        (captured as Cancellable2).cancel()
      }
      23 -> {
        val file = arg as File
        captured as MutableList<Any?>
        // For example, a file named "en_US" gives Locale("en", "US"), while "en" or "zh_Hant_TW"
        // split into other counts and are skipped.
        val split = file.name.split("_")
        if (split.size == 2) {
          captured.add(PairImpl<Any?>(
            Locale(split[0], split[1]), file))
        }
      }
      24 -> {
        captured as JSONArray
        val i = arg as Int
        // JSONArray.get throws JSONException for an out-of-range index, and the cast throws when
        // the element is not a JSONObject.
        val object2 = captured.get(i) as JSONObject
        return object2
      }
      25 -> {
        // Ordinal 2 sets the middle flag of ConsentUiState to true, ordinals 3 and 0 set it to
        // false and ordinal 1 changes nothing; ready and done are always copied unchanged.
        when (Checks.ordinalOf(arg as ConsentEvent)) {
          2 -> {
            captured as ConsentUiModel
            // A pending refresh is run before the state update.
            if (captured.refreshPending) {
              ConsentUiModel.refresh(captured)
            }
            val flow = captured.uiState
            var value: Any?
            var next: ConsentUiState
            // Retries until the resumed flag is stored atomically
            do {
              value = flow.value
              val current = value as ConsentUiState
              next = ConsentUiState(current.ready, true, current.done)
              if (value == null) {
                value = NullSymbol.INSTANCE
              }
            } while (!AtomicStateFlow.compareAndSet(value, next, flow))
          }
          1 -> {
          }
          3, 0 -> {
            captured as ConsentUiModel
            val flow = captured.uiState
            var value: Any?
            var next: ConsentUiState
            // Uses the same compare-and-set retry as the branch above, storing false instead of
            // true.
            do {
              value = flow.value
              val current = value as ConsentUiState
              next = ConsentUiState(current.ready, false, current.done)
              if (value == null) {
                value = NullSymbol.INSTANCE
              }
            } while (!AtomicStateFlow.compareAndSet(value, next, flow))
          }
          else -> throw NoWhenBranchMatchedException()
        }
      }
      26 -> {
        arg as ConsentUpdateHolder
        // The !! throws when the update value is null, so restart only runs once a value is
        // present.
        arg.update.value!!
        captured as ConsentUiModel
        captured.restart()
      }
      27 -> {
        arg!!
        captured as Controller
        captured.stop()
        // The running flag is cleared only after stop returns.
        AppLog.running.set(false)
      }
      28 -> {
        val scope = arg as CanvasScope
        val color = (ShadowValueUnwrapper.valueOf(unwrapCaptured(scope, this)) as ColorValue).value
        // The corner radius is 14 dp on both axes, packed into one value. The rectangle covers the
        // full scope size.
        val radius = Helpers.packFloats(scope.dpToPx(14.0f), scope.dpToPx(14.0f))
        val size = DrawScopes.size(scope)
        scope.drawRoundRect(null, FillStyle.DEFAULT, 1.0f, 3, color, 0L, size, radius)
      }
      29 -> {
        // Copies the packed bits of the unwrapped value into a new PackedValue.
        return PackedValue((ShadowValueUnwrapper.valueOf(captured) as PackedValue).packed)
      }
      30 -> {
        val f = arg as Float
        captured as ProgressGradientDrawable
        captured.progress = f
        // The drawable is invalidated after each progress change so the new value is drawn.
        return captured.invalidateSelf()
      }
      31 -> {
        val f = arg as Float
        captured as ProgressGradientDrawable
        captured.lightenProgress = f
        // The lighten effect is reapplied to the gradient before invalidating, so the redraw uses
        // the new lightenProgress.
        captured.applyLightenEffectToGradient()
        return captured.invalidateSelf()
      }
      32 -> {
        val receiver = arg as SemanticsReceiver
        val selection = (unwrapCaptured(receiver, this) as SelectableNode as SelectableNodeImpl)
          .state.value as SelectionState
        // The receiver is marked selected whenever the selection mode is anything other than 1.
        receiver.setSelected(!Helpers.isEqual(selection.mode, 1))
      }
      35 -> {
        val coordinates = arg as Color2
        val state = unwrapCaptured(coordinates,
          this) as MutableState<Any?>
        val size = coordinates.size()
        // Records the size together with the window position of the local origin (offset 0),
        // rounded.
        val position = OffsetRounding.round(coordinates.localToWindow(0L))
        state.value = LayoutBounds(size, position)
      }
      36 -> {
        return Wrapper(captured, 10)
      }
      37 -> {
        val ad = arg as ListDrawScope
        // Places the child at the origin with z-index 0.
        ad.placeWithZIndex(captured as Placeable, 0.0f, 0, 0)
      }
      38 -> {
        return PackedValue((captured as ColorValue).value)
      }
      39 -> {
        captured as ConsentServiceConnectionImpl
        // Resolves the lazy store and auth token, then clears both the callback and the listener
        // on that key's edit state.
        val store = LazyValue.getValue(captured.serviceHolder) as ResourceMap
        val key = captured.authTokenLazy.value as String
        val entry = ResourceMap.openEditState(store, key)
        entry.callback = null
        entry.listener = null
      }
      40 -> {
        // Forwards the same argument to the captured function; a null argument throws at the !!
        // first.
        return (unwrapCaptured(arg!!,
          this) as Function1<Any?, Any?>).invoke(arg)

      }
      41 -> {
        return (captured as Collection<Any?>).contains(arg)
      }
      else -> {
        (ShadowValueUnwrapper.valueOf(captured) as Function0<*>?)
          ?.invoke()
      }
    }
    return Unit
  }

}
