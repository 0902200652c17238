/*
 * Remembers a state seeded with an initial value and runs a retained effect keyed on the coroutine
 * context and the upstream flow. It returns that state for callers to read.
 */
package app.consent;

public abstract class EffectHelpers
{
    public static final ReadableState rememberRetained(final Composer composer, final Object value, final CoroutineContextRef coroutineContextRef, final Flow upstream) {
        final boolean hasChangedInputs = CommonUtils.hasChangedInputs(composer, coroutineContextRef, upstream);
        Object rememberedValue2;
        final Object rememberedValue = rememberedValue2 = composer.rememberedValue();
        // Rebuilt only when the context or flow has changed, so the effect below restarts with new
        // inputs.
        if (hasChangedInputs || (rememberedValue2 = rememberedValue) == EmptyMarker.INSTANCE) {
            rememberedValue2 = new RetainEffectFunction(coroutineContextRef, upstream, null, 21);
            composer.updateRememberedValue(rememberedValue2);
        }
        Object state2;
        final Object rememberedValue3 = state2 = composer.rememberedValue();
        // The seed value applies only on first composition, and values passed in on later
        // compositions are ignored.
        if ((state2 = rememberedValue3) == EmptyMarker.INSTANCE) {
            state2 = ComposerSkipCheck.mutableStateOf(value);
            composer.updateRememberedValue(state2);
        }
        final ReadableState state = (ReadableState)state2;
        final boolean changed = composer.changed(rememberedValue2);
        Object rememberedValue4;
        final Object rememberedValue5 = rememberedValue4 = composer.rememberedValue();
        // Recreated when the first function object changes, pairing it with the same state each
        // time.
        if (changed || (rememberedValue4 = rememberedValue5) == EmptyMarker.INSTANCE) {
            rememberedValue4 = new RetainEffectFunction(rememberedValue2, state, null, 19);
            composer.updateRememberedValue(rememberedValue4);
        }
        EffectUtils.runRetainEffect(composer, upstream, coroutineContextRef, (Function2)rememberedValue4);
        return state;
    }
}
