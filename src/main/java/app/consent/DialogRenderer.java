package app.consent;

import androidx.compose.ui.platform.AndroidComposeView;

/** A dialog's content. The renderer has no dialog windows: the content composes inline, as children of the node tree. */
public final class DialogRenderer {
    private DialogRenderer() {
    }

    public static void render(Composer composer, AndroidComposeView composeView, ViewState state, Function2 content, int changed) {
        composer.startReplaceGroup(-1921468372);
        Function2.invokeContent(composer, content, 0);
        composer.endReplaceGroup();
    }
}
