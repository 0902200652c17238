/*
 * Remembers a MutableState starting at false and a HoverTracker effect over it, which is launched
 * keyed on the interaction source.
 */
package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * Remembers a boolean state that an effect keyed on the interaction source keeps up to date.
 */
public abstract class RememberStateKt {
    public static final MutableState rememberMenuState(InteractionSource interactionSource, Composer composer, int changed) {
        Object value = composer.rememberedValue();
        Object empty = ComposerEmpty.Empty;
        if (value == empty) {
            value = Checks.mutableStateOf(false);
            composer.updateRememberedValue(value);
        }
        MutableState state = (MutableState) value;
        // The composer is asked about interactionSource only when bits 1 to 3 are 0 or bit 3 is
        // set, and a slot of 4 forces a rebuild. In either case only the HoverTracker is replaced,
        // never the remembered state.
        boolean invalid = (((changed & 14) ^ 6) > 4 && composer.changed(interactionSource)) || (changed & 6) == 4;
        Object effect = composer.rememberedValue();
        if (invalid || effect == empty) {
            effect = new HoverTracker(interactionSource, state, null, 15);
            composer.updateRememberedValue(effect);
        }
        BooleanUtils.emitLaunchedEffect(composer, effect, interactionSource);
        return state;
    }
}
