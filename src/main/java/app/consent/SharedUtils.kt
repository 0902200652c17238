package app.consent

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.meta.consent.cuif.PluginValue

/** Small helpers of the prompt's state and click lambdas (LambdaTask kinds 30–42). */
object SharedUtils {
  /** A new observable state holding objectState. */
  @JvmStatic
  fun stateOf(objectState: Any?): MutableState<Any?> = Checks.mutableStateOf(objectState)

  /** A {"__type", "value"} map read as a plugin value; null when it is none. */
  @JvmStatic
  fun toPlugin(map: Map<*, *>): PluginValue? = Checks.toPluginValue(map)

  /** The activity that shows the prompt; null without a host. */
  @JvmStatic
  fun unwrap(host: PromptHost?): Activity? = host?.activity
}
