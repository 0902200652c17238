/*
 * Attaches an indication to a modifier chain for an interaction holder. It picks the form from the
 * type of the indication it is given.
 */
package app.consent;

public abstract class IndicationModifiers {
    /**
     * A static composition local whose default comes from LocalDefaultFactory.
     */
    public static final LocalKey<IndicationFactory> IndicationLocal = ProviderFactory.staticLocal(new LocalDefaultFactory(1));

    public static final Modifier indication(IndicationFactory indication, IndicationHolder interactionSource, Modifier modifier) {
        // With no indication the chain is returned untouched.
        if (indication == null) {
            return modifier;
        } else if (indication instanceof Indication) {
            Indication abstractIndication = (Indication) indication;
            return modifier.then(new IndicationNode(abstractIndication, interactionSource));
        } else {
            // Other indication kinds are wrapped in a composed element so they are resolved during
            // composition.
            return ComposedModifier.composed(modifier,
                    DefaultColors.DEFAULT,
                    new IndicationElement(indication, 0, interactionSource));
        }
    }
}
