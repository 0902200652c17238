package app.consent;

import androidx.compose.runtime.MutableState;

/** Float values animated as state. Animations jump to their target here. */
public final class FloatAnimations {
    private FloatAnimations() {}

    /** A state, remembered in the current slot, holding targetValue (the spec's animation is not run). */
    public static ReadableState animateAsState(TweenSpec spec, Composer composer, float targetValue) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.INSTANCE) {
            slot = Checks.mutableStateOf(targetValue);
            composer.updateRememberedValue(slot);
        }
        MutableState state = (MutableState) slot;
        if (((Number) state.getValue()).floatValue() != targetValue) {
            state.setValue(targetValue);
        }
        return state::getValue;
    }
}
