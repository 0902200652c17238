package app.consent;

/**
 * A button with an icon and a content description (the close button of a panel): the button leaf
 * (ButtonView) that is clickable unless loading.
 */
public abstract class ButtonRenderer {
    public static final void render(InteractionSource interactionSource, Composer composer, Modifier modifier, Object size,
            Object style, IconModel icon, String text, Object onClick, String contentDescription, int changed, int defaults,
            boolean loading) {
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Modifier described = contentDescription != null ? base.then(new SemanticsElement(contentDescription, false)) : base;
        ButtonView.render(interactionSource, composer, described, size, style, icon, text, onClick, changed, defaults, !loading);
    }
}
