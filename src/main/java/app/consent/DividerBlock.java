package app.consent;

/** A divider line: a leaf node with the modifier. */
public abstract class DividerBlock {
    public static final void divider(Composer composer, Modifier modifier) {
        composer.startReplaceableGroup(1562471785);
        UiNode.emit(composer, "Divider", null, ComposedModifiers.ensureComposed(composer, modifier != null ? modifier : Modifier.Companion), null, null);
        composer.endReplaceableGroup();
    }
}
