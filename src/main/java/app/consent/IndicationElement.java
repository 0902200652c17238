package app.consent;

/** Composes an indication factory for an interaction source (nothing is drawn here). */
public final class IndicationElement extends ModifierElement implements Function3 {
    public IndicationElement(IndicationFactory indication, int flags, IndicationHolder interactionSource) {
        super("indication", indication, interactionSource);
    }

    /** As the factory of a composed modifier: the modifier unchanged. */
    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return modifier;
    }
}
