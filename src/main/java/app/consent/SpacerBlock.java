package app.consent;

/** A spacer: an empty leaf node with the modifier (a gap of its size). */
public abstract class SpacerBlock {
    public static final void spacer(Composer composer, Modifier modifier, Object width, Object height, int changed, int defaults) {
        composer.startReplaceableGroup(-72882467);
        UiNode.emit(composer, "Spacer", null, ComposedModifiers.ensureComposed(composer, modifier != null ? modifier : Modifier.Companion), null, null);
        composer.endReplaceableGroup();
    }
}
