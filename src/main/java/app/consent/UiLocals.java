package app.consent;

/**
 * The density local under the name the panel background reads; the same key as
 * CompositionLocals.LocalDensity.
 */
public abstract class UiLocals {
    public static final CompositionLocalKey<Density> LocalDensity = CompositionLocals.LocalDensity;
}
