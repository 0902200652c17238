package app.consent;

/**
 * The checkbox leaf: a toggleable node (role Checkbox) with its content description; a click runs
 * onClick (which flips the box's state) while enabled.
 */
public abstract class LabelComposable {
    public static final void renderLabel(InteractionSource interactionSource, Composer composer, Modifier modifier, Object colors,
            String contentDescription, Object onClick, int changed, int defaults, boolean checked, boolean enabled) {
        composer.startReplaceableGroup(1853220315);
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Function0 handler = ClickHandlers.of(onClick);
        Modifier toggleable = base.then(new ScaffoldParams(interactionSource, Role.Checkbox, null, handler, true, enabled && handler != null));
        UiNode node = UiNode.emit(composer, "Checkbox", null, ComposedModifiers.ensureComposed(composer, toggleable), null, contentDescription);
        node.checked = checked;
        composer.endReplaceableGroup();
    }
}
