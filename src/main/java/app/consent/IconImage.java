package app.consent;

/**
 * The icon leaf: emits a node for an icon (its painter is the node's source) with its content
 * description and tint. Nothing is drawn by the stand-in renderer.
 */
public abstract class IconImage {
    public static final void render(Composer composer, Modifier modifier, IconModel icon, String contentDescription,
            float alpha, int changed, int defaults, long tint) {
        composer.startReplaceableGroup(-1142959010);
        Modifier actual = modifier != null ? modifier : Modifier.Companion;
        UiNode node = UiNode.emit(composer, "Icon", null, ComposedModifiers.ensureComposed(composer, actual), null, contentDescription);
        node.source = icon;
        composer.endReplaceableGroup();
    }
}
