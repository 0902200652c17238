/*
 * On invocation, replaces the bound state's value with a new SelectState holding this option's
 * value and returns Unit. The kind is stored, but invoke never reads it, so all kinds behave
 * alike.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

/** A select option's click: the select's state takes the option's value (kind 0). */
public final class OptionClickLambda extends BaseFunction implements Function0<Object> {
    public final String value;
    public final int kind;
    public final MutableState state;

    public OptionClickLambda(String value, int kind, MutableState state) {
        super(0);
        this.value = value;
        this.kind = kind;
        this.state = state;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        state.setValue(new SelectState(value));
        return Unit.INSTANCE;
    }
}
