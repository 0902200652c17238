package app.consent;

import com.meta.consent.cuif.Image;

public abstract class ImageRenderer {
    public static final void renderImage(Composer composer, Image image, BindingContext bindingContext, int n) {
        composer.startRestartGroup(377427907);
        if ((((n & 6) == 0 ? ComposerChecks.changedFlag(composer, image) | n : n) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String uri = ConsentImages.resolveUri(composer, image);
            // A null uri draws nothing but still opens its own group, so both outcomes keep
            // separate group keys.
            if (uri == null) {
                composer.startReplaceGroup(-707955187);
            } else {
                composer.startReplaceGroup(-707955186);
                // The image source comes from the loader function held in a composition local,
                // applied to the resolved uri.
                RemoteImage.render(composer, null, TestTags.withTestTag(ConsentImages.withBackground(composer, Modifier.Companion, image), "rlts_image"), null, null,
                        (ImageSource) ((Function1) CompositionLocals.read(ConsentImages.imageLoaderLocal, composer)).invoke(uri), null, 0.0F, 48, 248);
            }
            ComposerImpl.A0S(composer);
        }
        RecomposeScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // Kind 11 re-runs renderImage with the same image, binding context and bits.
            ScopeUpdater.setRecomposeBlock(recomposeScope, bindingContext, image, n, 11);
        }
    }

    /**
     * An image loaded from path, described by the string resource descriptionRes (the image leaf,
     * ChainImage.show; the node's source is the path). The ids the callers pass are strings
     * (0x7f0e type, like every other 0x7f0e id in the code).
     */
    public static final void drawImage(Composer composer, Modifier modifier, String path, int descriptionRes, int changed, int defaults) {
        ChainImage.show(composer, null, modifier, null, null, path, StringResources.getStringRes(composer, descriptionRes), 1.0F, changed, defaults);
    }

    /**
     * One shared image renderer, built once at class load.
     */
    public static Function4<Image, BindingContext, Composer, Integer, Unit> renderer = ComposableLambda.composable(ImageComposables.INSTANCE, -754265440);
}
