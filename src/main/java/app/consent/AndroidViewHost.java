package app.consent;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Hosts a platform view in the composition: the view is made once by factory for the current
 * context and remembered; update (when given) is applied to it on every composition; the view's
 * place in the tree is a box node with the modifier. Bit 2 of defaults marks update as defaulted.
 */
public final class AndroidViewHost {
    private AndroidViewHost() {
    }

    public static void render(Composer composer, Modifier modifier, Function1 factory, Function1 update, int changed, int defaults) {
        composer.startReplaceGroup(-1783766393);
        Object view = composer.rememberedValue();
        if (view == ComposerEmpty.EMPTY) {
            Context context = CompositionLocalReader.consume(composer, AndroidCompositionLocals_androidKt.LocalContext);
            view = factory.invoke(context);
            composer.updateRememberedValue(view);
        }
        if ((defaults & 4) == 0 && update != null) {
            update.invoke(view);
        }
        OverlayBox.render(composer, modifier, changed & 14);
        composer.endReplaceGroup();
    }
}
