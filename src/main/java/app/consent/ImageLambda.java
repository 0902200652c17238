/*
 * Stores the arguments of one ImageKt.Image call together with the caller's change and default
 * masks. invoke calls Image again with them, using a composer obtained from its two arguments.
 * ImageKt builds this lambda after endRestartGroup, passing the values after default resolution
 * along with the untouched masks.
 */
package app.consent;

import android.graphics.drawable.Drawable;

import androidx.compose.ui.Alignment;

import com.facebook.common.callercontext.ContextChain;

public final class ImageLambda extends ComposeLambdaBase implements Function2 {
    public final ImageModel $imageModel;
    public final String $contentDescription;
    public final Modifier $modifier;
    public final Drawable $placeholder;
    public final Drawable $errorDrawable;
    public final ImageTransition $transition;
    public final Alignment $alignment;
    public final ContentScale $contentScale;
    public final float $alpha;
    public final ColorFilter $colorFilter;
    public final RequestListener $requestListener;
    public final ContextChain $contextChain;
    /**
     * The change masks are not passed back raw: changed goes through updateChangedFlags and
     * changed1 through updateHighChangedFlags. The default mask is passed unchanged.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    public ImageLambda(Drawable placeholder, Drawable errorDrawable, Alignment alignment, Modifier modifier, ColorFilter colorFilter,
            ContentScale contentScale, ContextChain contextChain, ImageModel imageModel, ImageTransition transition,
            String contentDescription, float alpha, int changed, int changed1, int defaultMask) {
        super(2);
        this.$imageModel = imageModel;
        this.$contentDescription = contentDescription;
        this.$modifier = modifier;
        this.$placeholder = placeholder;
        this.$errorDrawable = errorDrawable;
        this.$transition = transition;
        this.$alignment = alignment;
        this.$contentScale = contentScale;
        this.$alpha = alpha;
        this.$colorFilter = colorFilter;
        this.$requestListener = null;
        this.$contextChain = contextChain;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaultMask;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = ComposeHelpers.asComposer(composerArg, changedArg);
        ImageModel imageModel = this.$imageModel;
        String contentDescription = this.$contentDescription;
        Modifier modifier = this.$modifier;
        Drawable placeholder = this.$placeholder;
        Drawable errorDrawable = this.$errorDrawable;
        ImageTransition transition = this.$transition;
        Alignment alignment = this.$alignment;
        ContentScale contentScale = this.$contentScale;
        float alpha = this.$alpha;
        // The argument order must match Image's parameter list exactly. For example, placeholder
        // and errorDrawable are both Drawable, so swapping them would still compile.
        ImageKt.Image(placeholder, errorDrawable, composer, alignment, modifier, this.$colorFilter, contentScale, this.$contextChain,
                imageModel, transition, contentDescription, alpha, ChangedFlagUpdater.updateChangedFlags(this.$$changed),
                ChangedFlagUpdater.updateHighChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
