package app.consent

import com.meta.consent.cuif.LayoutBindingCase
import com.meta.consent.cuif.LayoutBindingCondition

/** What one binding case gives: NoMatch (its condition does not hold) or Match with its outcome. */
sealed class CaseResult

object NoMatch : CaseResult()

class Match(@JvmField val value: Any?) : CaseResult()

/**
 * Evaluates the cases of a layout binding (a button's action, a label ...) against the current
 * input states of a prompt. A case holds when it has no condition, when its condition is true, or
 * when all the cases of its case-list condition hold. A condition compares its source with its
 * value: a binding state reads as the value text of the input (by value key or input name) that
 * it names, a text as itself, a nested condition as "true"/"false"; a condition whose name
 * contains "not" holds when they differ.
 */
object CaseEvaluator {
  @JvmStatic
  fun evaluate(case: LayoutBindingCase?, controller: PromptController?, type: Class<*>): CaseResult {
    if (case == null || !holds(case, controller)) {
      return NoMatch
    }
    return Match(case.params?.outcomeAs(type))
  }

  private fun holds(case: LayoutBindingCase, controller: PromptController?): Boolean {
    val params = case.params ?: return true
    params.conditionAsBoolean()?.let { return it }
    params.condition()?.let { return holds(it, controller) }
    params.conditionAsCaseList()?.let { cases -> return cases.all { holds(it, controller) } }
    return params.conditionAny == null
  }

  private fun holds(condition: LayoutBindingCondition, controller: PromptController?): Boolean {
    val equal = read(condition.source, controller) == read(condition.value, controller)
    val negated = condition.name?.contains("not", ignoreCase = true) == true
    return equal != negated
  }

  private fun read(operand: ConditionValue?, controller: PromptController?): String? = when (operand) {
    is TextOperand -> operand.text
    is ConditionOperand -> operand.condition?.let { holds(it, controller).toString() }
    is StateOperand -> {
      val name = operand.state?.name
      val session = controller as? ActionSession
      val state = if (name == null || session == null) null else session.namedValueStates[name] ?: session.inputStates[name]
      when (val value = state?.value) {
        null -> null
        is NamedValue -> value.valueText
        else -> value.toString()
      }
    }
    else -> null
  }
}
