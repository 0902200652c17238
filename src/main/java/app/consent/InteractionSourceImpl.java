package app.consent;

/** A component's own interaction source: its interactions as a flow. */
public final class InteractionSourceImpl implements InteractionSource {
    public final InteractionFlow interactions = new InteractionFlow();
}
