/*
 * Holds every argument of one ImageContent.renderImage call and repeats that call when invoked
 * with a composer, so the image can be drawn again without resolving its content anew. Unlike the
 * other lambdas here, it does not extend ComposeLambdaBase, and it casts its first argument to
 * Composer directly.
 */
package app.consent;

import androidx.compose.ui.Alignment;

public final class ImageDrawLambda implements Function2 {
    public final ResolvedContent $resolved;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final float $alpha;
    public final ColorFilter $colorFilter;
    public final int $$changed;
    public final int $$default;

    public ImageDrawLambda(Alignment alignment, Modifier modifier, ColorFilter colorFilter, ResolvedContent resolved,
            ContentScale contentScale, String contentDescription, float alpha, int changed, int defaultMask) {
        this.$resolved = resolved;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$$changed = changed;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ResolvedContent resolved = this.$resolved;
        String contentDescription = this.$contentDescription;
        Modifier modifier = this.$modifier;
        Alignment alignment = this.$alignment;
        ContentScale contentScale = this.$contentScale;
        float alpha = this.$alpha;
        ColorFilter colorFilter = this.$colorFilter;
        // On each replay the stored change mask goes through updateChangedFlags, while the default
        // mask is passed as stored. The changedArg given to invoke is not used.
        int changed = this.$$changed;
        int defaultMask = this.$$default;
        ImageContent.renderImage((Composer) composerArg, alignment, modifier, colorFilter, resolved, contentScale, contentDescription, alpha,
                ChangedFlagUpdater.updateChangedFlags(changed), defaultMask);
        return Unit.INSTANCE;
    }
}
