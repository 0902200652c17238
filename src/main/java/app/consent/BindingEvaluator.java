package app.consent;

import androidx.compose.runtime.MutableState;

import com.meta.consent.cuif.LayoutBindingCase;
import com.meta.consent.cuif.LayoutBindingCaseParams;
import com.meta.consent.cuif.LayoutBindingCondition;
import com.meta.consent.cuif.LayoutBindingState;

import java.util.List;
import java.util.Locale;

/**
 * Evaluates the layout's bindings against the states of the shown prompt (an ActionSession).
 *
 * A case ({"name", "params": {"condition", "outcome"}}) holds when its condition does: no
 * condition, a Boolean, a condition object, or a list of nested cases (the first that gives a
 * value, as a Boolean). A case that holds gives its outcome read as the asked type; one that does
 * not gives a null value. A condition compares its source with its value: names containing
 * "not_equal"/"notequal" test difference, other names containing "equal" test equality (as text),
 * names ending in "and"/"or" combine two conditions, names ending in "not" negate the source;
 * without a value the source must be true. A state operand reads the value text of the session's
 * state of that name; a state that does not exist makes the whole case missing.
 */
public final class BindingEvaluator {
    /** An operand whose state does not exist. */
    private static final Object MISSING = new Object();

    private BindingEvaluator() {
    }

    public static <T> BindingResult evaluate(LayoutBindingCase bindingCase, ActionSession session, Class<T> type) {
        LayoutBindingCaseParams params = bindingCase == null ? null : bindingCase.getParams();
        if (params == null) {
            return new BindingValue(null);
        }
        Object holds = holds(params, session);
        if (holds == MISSING) {
            return BindingMissing.INSTANCE;
        }
        if (!Boolean.TRUE.equals(holds)) {
            return new BindingValue(null);
        }
        return new BindingValue(params.getOutcomeAny() == null ? null : params.outcomeAs(type));
    }

    /** The value of a named state: its value text, or BindingMissing when there is no such state. */
    public static BindingResult resolve(LayoutBindingState state, ActionSession session) {
        if (state == null) {
            return new BindingValue(null);
        }
        Object value = stateValue(state.getName(), session);
        return value == MISSING ? BindingMissing.INSTANCE : new BindingValue(value);
    }

    /** TRUE, FALSE or MISSING. */
    static Object holds(LayoutBindingCaseParams params, ActionSession session) {
        if (params.getConditionAny() == null) {
            return Boolean.TRUE;
        }
        Boolean flag = params.conditionAsBoolean();
        if (flag != null) {
            return flag;
        }
        LayoutBindingCondition condition = params.condition();
        if (condition != null) {
            return condition(condition, session);
        }
        List<LayoutBindingCase> cases = params.conditionAsCaseList();
        if (cases != null) {
            for (LayoutBindingCase nested : cases) {
                BindingResult result = evaluate(nested, session, Boolean.class);
                if (result instanceof BindingMissing) {
                    return MISSING;
                }
                Object value = ((BindingValue) result).value;
                if (value != null) {
                    return isTrue(value);
                }
            }
            return Boolean.FALSE;
        }
        return Boolean.FALSE;
    }

    /** TRUE, FALSE or MISSING. */
    static Object condition(LayoutBindingCondition condition, ActionSession session) {
        Object source = operand(condition.getSource(), session);
        Object value = operand(condition.getValue(), session);
        if (source == MISSING || value == MISSING) {
            return MISSING;
        }
        String name = condition.getName() == null ? "" : condition.getName().toLowerCase(Locale.ROOT);
        if (name.contains("not_equal") || name.contains("notequal")) {
            return !textOf(source).equals(textOf(value));
        }
        if (name.contains("equal")) {
            return textOf(source).equals(textOf(value));
        }
        if (name.endsWith("and")) {
            return isTrue(source) && isTrue(value);
        }
        if (name.endsWith("or")) {
            return isTrue(source) || isTrue(value);
        }
        if (name.endsWith("not")) {
            return !isTrue(source);
        }
        return value == null ? isTrue(source) : textOf(source).equals(textOf(value));
    }

    static Object operand(Object operand, ActionSession session) {
        if (operand instanceof StateOperand) {
            LayoutBindingState state = ((StateOperand) operand).state;
            return state == null ? MISSING : stateValue(state.getName(), session);
        }
        if (operand instanceof ConditionOperand) {
            LayoutBindingCondition nested = ((ConditionOperand) operand).condition;
            return nested == null ? Boolean.FALSE : condition(nested, session);
        }
        if (operand instanceof TextOperand) {
            return ((TextOperand) operand).text;
        }
        return null;
    }

    /** The value text of the session's state named name (by value key, then input name), or MISSING. */
    static Object stateValue(String name, ActionSession session) {
        if (name == null || session == null) {
            return MISSING;
        }
        MutableState state = session.namedValueStates.get(name);
        if (state == null) {
            state = session.inputStates.get(name);
        }
        if (state == null) {
            return MISSING;
        }
        Object value = state.getValue();
        return value instanceof NamedValue ? ((NamedValue) value).getValueText() : value;
    }

    static boolean isTrue(Object value) {
        return value instanceof Boolean ? (Boolean) value : "true".equalsIgnoreCase(String.valueOf(value));
    }

    static String textOf(Object value) {
        return String.valueOf(value);
    }
}
