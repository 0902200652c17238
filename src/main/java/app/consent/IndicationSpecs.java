/*
 * Defines the composition local that supplies the default indication, which both surface functions
 * read when their indication is omitted. indicationModifier layers an indication over a
 * shape-based shadow for the given interaction source, passing null as the instance when
 * indication2 is null.
 */
package app.consent;

public abstract class IndicationSpecs {
    public static final ProviderBase<IndicationSpecHolder> indicationSpecs;

    static {
        MissingLocalProvider defaultProvider = new MissingLocalProvider("LocalRlIndicationSpecs");
        indicationSpecs = new ProvidableLocal<>(defaultProvider);
    }

    public static final Modifier indicationModifier(final InteractionSource interactionSource, final Shape shape, final Indication2 indication2) {
        Checks.checkPair(interactionSource, shape);
        Modifier shadow = ShadowModifiers.shadow(Modifier.Companion, shape);
        return IndicationModifiers.indication(indication2 != null ? indication2.indicationInstance : null, interactionSource, shadow);
    }
}
