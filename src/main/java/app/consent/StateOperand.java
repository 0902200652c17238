package app.consent;

import com.meta.consent.cuif.LayoutBindingState;

/** A condition side that names a binding state (null when the plugin held none). */
public final class StateOperand implements ConditionValue {
    public final LayoutBindingState state;

    public StateOperand(LayoutBindingState state) {
        this.state = state;
    }
}
