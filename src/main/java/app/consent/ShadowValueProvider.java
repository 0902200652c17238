package app.consent;

/**
 * Computes a value of a shadow transition and keeps it in the slot just read: an even index gives
 * the target values (ShadowValues), an odd index the transition segment the spec is chosen for
 * (the transition itself, which knows its current and target state).
 */
public final class ShadowValueProvider {
    private ShadowValueProvider() {}

    public static Object provide(Composer composer, StateHolder state, int index) {
        Object value = (index & 1) == 0 ? state.targetState.getValue() : state;
        composer.updateRememberedValue(value);
        return value;
    }
}
