package app.consent;

import androidx.compose.ui.Alignment;

/** Draws resolved image content. */
public final class ImageContent {
    private ImageContent() {}

    /**
     * A box that paints resolved with the alignment, scale, alpha and colour filter; a content
     * description becomes the node's semantics.
     */
    public static void renderImage(Composer composer, Alignment alignment, Modifier modifier, ColorFilter colorFilter,
            ResolvedContent resolved, ContentScale contentScale, String contentDescription, float alpha, int changed, int defaultMask) {
        composer.startReplaceableGroup(-1142959010);
        Modifier described = contentDescription != null ? modifier.then(new SemanticsElement(contentDescription, false)) : modifier;
        ComposeRenderer.render(composer, described.then(new ContentLayout(alignment, resolved, contentScale, colorFilter, alpha)), changed);
        composer.endReplaceableGroup();
    }
}
