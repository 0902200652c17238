package app.consent;

import com.meta.consent.cuif.LayoutBindingCondition;

/** A condition side that is itself a condition (null when the plugin held none). */
public final class ConditionOperand implements ConditionValue {
    public final LayoutBindingCondition condition;

    public ConditionOperand(LayoutBindingCondition condition) {
        this.condition = condition;
    }
}
