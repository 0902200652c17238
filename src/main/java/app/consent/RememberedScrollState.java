/*
 * Creates a ScrollAnimator once and reuses it across recompositions through the composer's
 * remembered slots. The first slot holds the animator. The second holds an update action, rebuilt
 * whenever the initial value, max value or state holder changes, and recorded as a side effect.
 * Last, an effect keyed on the behavior is applied. The slots must be read in the same order on
 * every composition.
 */
package app.consent;

public abstract class RememberedScrollState {

    public static final ScrollAnimator rememberScrollState(
            RepeatableSpec stateHolder,
            ScrollBehavior behavior,
            Composer composer,
            float initialValue,
            float maxValue,
            int flags) {
        Float initialValueObj = initialValue;
        Float maxValueObj = maxValue;
        ValueConverter converter = ValueConverters.FLOAT_CONVERTER;
        // The caller's flags are masked, shifted and merged into a key whose bit groups say
        // whether the initial and max values are already known to have changed or must be compared
        // by the composer.
        int composerKey = ComposeHelpers.mergeFlags(8 | flags & 0x70 | flags & 0x380, 32768, flags << 3);
        Object obj2 = composer.rememberedValue();
        Object composerEmpty = ComposerEmpty.INSTANCE;
        if (obj2 == composerEmpty) {
            // Initialize the instance
            obj2 = new ScrollAnimator<>(stateHolder, behavior, converter, initialValueObj, maxValueObj);
            ComposerExt.updateValue(composer, obj2);
        }
        ScrollAnimator scrollAnimator = (ScrollAnimator) obj2;
        // A value counts as changed when the flags mark it so or the composer reports a change
        boolean changedInitial = (composerKey & 112 ^ 48) > 32 && composer.changed(initialValueObj)
                || (composerKey & 48) == 32;
        // For the max value, bits 384 play the role that bits 48 play for the initial value. When
        // (key & 384) == 256, the value counts as changed without asking the composer.
        boolean changedMax = (composerKey & 896 ^ 384) > 256 && composer.changed(maxValueObj)
                || (composerKey & 384) == 256;
        // The non-short-circuit | makes composer.changed(stateHolder) run every time, so the
        // composer consumes the same slots on every pass.
        boolean changedParams = changedInitial | changedMax | composer.changed(stateHolder);
        Object oldState = composer.rememberedValue();
        if (changedParams || oldState == composerEmpty) {
            oldState = new ScrollAnimatorUpdate(stateHolder, scrollAnimator, initialValueObj, maxValueObj);
            ComposerExt.updateValue(composer, oldState);
        }
        // The update action is recorded on every composition, whether it was just rebuilt or
        // reused from the slot.
        composer.recordSideEffect((Function0) oldState);

        boolean hasKey = composer.changed(behavior);
        Object keyObj = composer.rememberedValue();
        // The effect is recreated when behavior changed or the slot is still empty; otherwise the
        // remembered value is reused.
        BooleanUtils.applyEffect(composer, hasKey || keyObj == composerEmpty
                ? ScrollEffects.create(composer, behavior, scrollAnimator, 0) : keyObj, scrollAnimator);

        return scrollAnimator;
    }

}
