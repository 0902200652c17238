/*
 * Composable that provides shimmer colours to image content. It then hands the spec and content to
 * a kind 9 ComposeSwitchLambda, which provides the slot factory.
 */
package app.consent;

public abstract class ImageLoadingComposableKt {
    public static final void ImageLoadingContent(Composer composer, ImageLoadingSpec imageLoadingSpec, Function2 content, int i) {
        Checks.checkNotNullParameters(imageLoadingSpec, content);
        composer.startRestartGroup(-1208507632);
        int i2;
        // When the bits for spec (6) or content (48) are already set in i, the caller's change
        // state is kept. Otherwise the composer is asked, and the result is merged into the flags.
        if ((i & 6) == 0) {
            i2 = ComposerHelpers.changedFlag(ComposerChangedCheck.changedArg(composer, imageLoadingSpec, i) ? 1 : 0) | i;
        } else {
            i2 = i;
        }
        if ((((i & 48) == 0 ? i2 | ComposerChangedCheck.changedInstanceFlag(composer, content) : i2) & 147) == 146
                && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ProvidableLocal<ShimmerColors> lambda = ShimmerLocals.LocalShimmerColors;
            long white = Colors.White;
            // The shimmer's first colour is white at 10 percent alpha and the second is white at 5
            // percent; the remaining four are transparent.
            long unpremultiplyAndPack = Colors.withAlpha(0.1f, white);
            long colorCachedUnsafeIntOK = Colors.withAlpha(0.05f, white);
            long colorCachedUnsafeIntOK2 = Colors.Transparent;
            ComposableLambdas.provide(composer,
                    lambda.provides(new ShimmerColors(unpremultiplyAndPack, colorCachedUnsafeIntOK, colorCachedUnsafeIntOK2,
                            colorCachedUnsafeIntOK2, colorCachedUnsafeIntOK2, colorCachedUnsafeIntOK2)),
                    new ComposeSwitchLambda(imageLoadingSpec, 9, content), 19535824);
        }
        // The restart scope, when present, is given spec, content and i so this group can be
        // recomposed on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RestartScopes.update(scope, imageLoadingSpec, content, i, 25);
        }

    }
}
