package app.consent;

import com.meta.consent.cuif.Buttons;

/**
 * Draws a prompt's button pair (see ButtonsComposable.renderButtonPair) in the given variant for
 * the secondary button, with the two click actions.
 */
public final class ButtonGroup {
    private ButtonGroup() {
    }

    public static void render(Composer composer, Modifier modifier, Buttons buttons, ActionSession session,
            ButtonState state, ButtonVariant variant, Action primaryAction, Action secondaryAction, int changed,
            int defaults, boolean stateful) {
        composer.startReplaceGroup(-2018213350);
        ButtonsComposable.renderButtonPair(composer, buttons, (BindingContext) session, variant,
                (Callback) primaryAction, (Callback) secondaryAction, 0);
        composer.endReplaceGroup();
    }
}
