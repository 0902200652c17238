package app.consent;

/**
 * The hover scrim node of a component: it watches the interaction source for hover and reads the
 * hover locals of the place it is attached to (none before it is attached).
 */
public final class ScrimScope implements LocalConsumer {
    public final InteractionSource interactionSource;
    public CompositionLocals compositionLocals;

    public ScrimScope(InteractionSource interactionSource) {
        this.interactionSource = interactionSource;
    }

    @Override
    public CompositionLocals getCompositionLocals() {
        return compositionLocals;
    }
}
