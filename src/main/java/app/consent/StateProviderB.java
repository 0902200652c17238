package app.consent;

/** Selects the secondary shadow layer of a shadow style's values. */
public final class StateProviderB {
    private StateProviderB() {}

    public static final Function1 initial = values -> ((ShadowValues) values).offsets.secondary;
}
