package app.consent;

/** Tracks hover on the node for an interaction source. */
public class HoverModifier extends ModifierElement {
    public HoverModifier(Object interactionSource) {
        super("hoverable", interactionSource);
    }
}
