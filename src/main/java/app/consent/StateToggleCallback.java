package app.consent;

import androidx.compose.runtime.MutableState;

/** A text callback that flips a remembered boolean state (the argument is ignored). */
public final class StateToggleCallback extends ComposeLambdaBase implements ClickCallback {
    public final MutableState state;
    public final int kind;

    public StateToggleCallback(MutableState state, int kind) {
        super(1);
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object ignored) {
        this.state.setValue(!MutableState.A0A(this.state));
        return Unit.INSTANCE;
    }
}
