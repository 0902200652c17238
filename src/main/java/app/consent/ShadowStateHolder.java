package app.consent;

/** Derived values of a shadow transition. */
public final class ShadowStateHolder {
    private ShadowStateHolder() {}

    /**
     * A state, remembered in the current slot, whose value is select applied to the transition's
     * target state (animations jump to their target).
     */
    public static StateFlow rememberState(StateHolder state, Composer composer, DefaultsHolder defaults, Function1 select) {
        Object slot = composer.rememberedValue();
        if (slot == ComposerEmpty.INSTANCE) {
            slot = new StateFlow(() -> select.invoke(state.targetState.getValue()));
            composer.updateRememberedValue(slot);
        }
        return (StateFlow) slot;
    }
}
