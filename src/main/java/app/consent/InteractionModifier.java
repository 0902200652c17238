package app.consent;

/** Reports hover and focus of the node to an interaction source (none reach the stand-in renderer). */
public final class InteractionModifier extends ModifierElement {
    public InteractionModifier(InteractionSource interactionSource) {
        super("hoverable", interactionSource);
    }
}
