package app.consent;

/**
 * The empty composition context: no locals provided.
 */
public abstract class CompositionDefaults {
    public static final CompositionLocals INSTANCE = CompositionLocals.EMPTY;
}
