package app.consent;

/**
 * The density local under the name the text size code reads; the same key as
 * CompositionLocals.LocalDensity.
 */
public abstract class DensityLocals {
    public static final LocalKey<DensityScope> localDensity = (LocalKey) CompositionLocals.LocalDensity;
}
