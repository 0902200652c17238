package app.consent;

import androidx.compose.runtime.MutableState;

/**
 * Draws the prompt's background image (from the flow view model's background state) behind the
 * screen; draws nothing without one. The size flag does not matter here since nothing is measured.
 */
public final class BackgroundRenderer {
    private BackgroundRenderer() {
    }

    public static void render(Composer composer, final MutableState<BackgroundState> state, final int changed) {
        composer.startRestartGroup(-1502437118);
        BackgroundState background = state.getValue();
        if (background == null || background.image == null) {
            composer.startReplaceGroup(-1502437119);
        } else {
            composer.startReplaceGroup(-1502437120);
            ImageRenderer.renderImage(composer, background.image, null, 0);
        }
        composer.endReplaceGroup();
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new Function2() {
                @Override
                public Object invoke(Object restartComposer, Object restartChanged) {
                    render((Composer) restartComposer, state, ChangedFlags.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            };
        }
    }
}
