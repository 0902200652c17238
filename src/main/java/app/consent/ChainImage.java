package app.consent;

/**
 * The image leaf: emits a node for an image from a source (a URI, an asset, a URL) with its content
 * description. Nothing is loaded or drawn by the stand-in renderer; the node records the source.
 */
public abstract class ChainImage {
    public static final void show(Composer composer, Object placeholder, Modifier modifier, Object alignment, Object contentScale,
            Object source, String contentDescription, float alpha, int changed, int defaults) {
        composer.startReplaceableGroup(-1924215131);
        Modifier actual = modifier != null ? modifier : Modifier.Companion;
        UiNode node = UiNode.emit(composer, "Image", null, ComposedModifiers.ensureComposed(composer, actual), null, contentDescription);
        node.source = source;
        composer.endReplaceableGroup();
    }
}
