package app.consent;

/**
 * The switch leaf: a toggleable node (role Switch) that shows its state; a click passes the
 * opposite state to onToggle while enabled.
 */
public abstract class SwitchRenderer {
    public static final void render(InteractionSource interactionSource, Composer composer, Modifier modifier, Object colors,
            Object onToggle, int changed, int defaults, boolean checked, boolean enabled) {
        composer.startReplaceableGroup(-1247213050);
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        Function0 handler = onToggle != null ? ClickHandlers.with(onToggle, !checked) : null;
        Modifier toggleable = base.then(new ScaffoldParams(interactionSource, Role.Switch, null, handler, true, enabled && handler != null));
        UiNode node = UiNode.emit(composer, "Switch", null, ComposedModifiers.ensureComposed(composer, toggleable), null, null);
        node.checked = checked;
        composer.endReplaceableGroup();
    }
}
