package app.consent;

import androidx.compose.runtime.MutableState;

import java.util.Map;

/**
 * The effect run when a component's interaction source is new (kind 9): the press still held for
 * the previous source and the key presses kept by key belong to that source, so both are dropped.
 */
public final class InteractionEffect implements Function0 {
    public final MutableState pressedInteraction;
    public final Map keyPressInteractions;
    public final ConsentFlowState interactionSource;
    public final int kind;

    public InteractionEffect(MutableState pressedInteraction, Map keyPressInteractions, ConsentFlowState interactionSource, int kind) {
        this.pressedInteraction = pressedInteraction;
        this.keyPressInteractions = keyPressInteractions;
        this.interactionSource = interactionSource;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        pressedInteraction.setValue(null);
        keyPressInteractions.clear();
        return Unit.INSTANCE;
    }
}
