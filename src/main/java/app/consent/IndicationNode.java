package app.consent;

/** Shows an indication (press ripple) for an interaction source. */
public class IndicationNode extends ModifierElement {
    public IndicationNode(Object indication, Object interactionSource) {
        super("indication", indication, interactionSource);
    }
}
