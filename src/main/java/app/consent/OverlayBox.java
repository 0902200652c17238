package app.consent;

/**
 * An empty box node with the given modifier (the loading overlay: full size, bordered, taking
 * clicks).
 */
public final class OverlayBox {
    private OverlayBox() {
    }

    public static void render(Composer composer, Modifier modifier, int changed) {
        composer.startReplaceGroup(-1990474327);
        composer.startNode();
        if (composer.getInserting()) {
            composer.createNode(NodeOp.Constructor);
        } else {
            composer.useNode();
        }
        composer.apply(modifier, NodeOp.SetModifier);
        composer.endNode();
        composer.endReplaceGroup();
    }
}
