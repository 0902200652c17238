package app.consent;

/** Selects the primary shadow layer of a shadow style's values. */
public final class StateProviderA {
    private StateProviderA() {}

    public static final Function1 initial = values -> ((ShadowValues) values).offsets.primary;
}
