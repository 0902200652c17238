package app.consent;

/**
 * The button leaf: a clickable node (role Button) with the button's icon and text as children. A
 * click runs onClick while enabled. Bit 5 of defaults marks enabled as defaulted (true).
 */
public abstract class ButtonView {
    public static final void render(InteractionSource interactionSource, Composer composer, Modifier modifier, Object size,
            Object style, IconModel icon, String text, Object onClick, int changed, int defaults, boolean enabled) {
        composer.startReplaceableGroup(-1518403164);
        enabled |= (defaults & 32) != 0;
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Modifier clickable = base.then(new ScaffoldParams(interactionSource, Role.Button, text, ClickHandlers.of(onClick), true, enabled));
        UiNode node = UiNode.start(composer, "Button", StandardMeasurePolicy.row(SizeSpec.CENTERED, Alignments.CenterVertically),
                ComposedModifiers.ensureComposed(composer, clickable));
        node.style = style;
        if (icon != null) {
            IconImage.render(composer, Modifier.Companion, icon, null, 1.0f, 0, 0, ComposeColor.Unspecified);
        }
        if (text != null) {
            TextBox.render(composer, Modifier.Companion, Typography.body(composer), text, null, 0, 1, 0, 0, 0, true);
        }
        composer.endNode();
        composer.endReplaceableGroup();
    }

    /** The same, as the header's action button names it. */
    public static final void buttonView(InteractionSource interactionSource, Composer composer, Modifier modifier, Object size,
            Object style, IconModel icon, String text, Object onClick, int changed, int defaults, boolean enabled) {
        render(interactionSource, composer, modifier, size, style, icon, text, onClick, changed, defaults, enabled);
    }
}
