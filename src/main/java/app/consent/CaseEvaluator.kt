package app.consent

import com.meta.consent.cuif.LayoutBindingCase

/**
 * What one binding case gives: NoMatch (it can't be evaluated: a state it reads does not exist)
 * or Match with its outcome (null when its condition does not hold).
 */
sealed class CaseResult

object NoMatch : CaseResult()

class Match(@JvmField val value: Any?) : CaseResult()

/**
 * Evaluates the cases of a button's action binding against the current input states of a prompt:
 * BindingEvaluator's result, under the names the button handlers read.
 */
object CaseEvaluator {
  @JvmStatic
  fun evaluate(case: LayoutBindingCase?, controller: PromptController?, type: Class<*>): CaseResult =
    when (val result = BindingEvaluator.evaluate(case, controller as? ActionSession, type)) {
      is BindingValue -> Match(result.value)
      else -> NoMatch
    }
}
