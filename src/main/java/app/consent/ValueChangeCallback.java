package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * The value-change handler of a text field that takes a plain String: each new field value is
 * kept in state, and its text goes to onValueChange when it differs from the caller's value.
 */
public final class ValueChangeCallback extends BaseFunction implements Function1 {
    public final MutableState state;
    public final String value;
    public final Func1 onValueChange;

    public ValueChangeCallback(MutableState state, String value, Func1 onValueChange) {
        super(1);
        this.state = state;
        this.value = value;
        this.onValueChange = onValueChange;
    }

    @Override
    public Object invoke(Object newValue) {
        Payload payload = (Payload) newValue;
        this.state.setValue(payload);
        String text = payload.annotatedText.text;
        if (!text.equals(this.value) && this.onValueChange != null) {
            this.onValueChange.invoke(text);
        }
        return Unit.INSTANCE;
    }
}
