package app.consent;

import android.content.Context;

/**
 * Makes an activity's content view: a ComposeView that composes the content at once, with the
 * system font size adjustment (WithSystemFontSize) and the theme's indication (none: the stand-in
 * renderer draws no press feedback) provided.
 */
public final class ComposeViewFactory {
    private ComposeViewFactory() {
    }

    public static ComposeView createView(Context context, Function2 content) {
        ComposeView view = new ComposeView(context);
        view.setContent((composerArg, changed) -> {
            Composer composer = (Composer) composerArg;
            ProviderValue[] values = {IndicationSpecs.indicationSpecs.provides(new IndicationSpecHolder(null)),
                    FontSizeLocal.localFontSizeAdjustment.provides(
                            new FontSizeAdjustment(FontSizeLocal.currentFontSizeAdjustment(composer)))};
            CompositionLocals.provideAll(composer, values, content, 0);
            return Unit.INSTANCE;
        });
        return view;
    }

    public static ComposeView create(Context context, Function2 content) {
        return createView(context, content);
    }
}
