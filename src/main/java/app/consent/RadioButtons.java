package app.consent;

/** The radio-button leaf: a node (role RadioButton) that shows whether it is selected; its row takes the click. */
public abstract class RadioButtons {
    public static final void renderRadioButton(Composer composer, Modifier modifier, int changed, int defaults,
            boolean selected, boolean enabled) {
        composer.startReplaceableGroup(-1406741137);
        Modifier base = modifier != null ? modifier : Modifier.Companion;
        UiNode node = UiNode.emit(composer, "RadioButton", null, ComposedModifiers.ensureComposed(composer, base), null, null);
        node.checked = selected;
        composer.endReplaceableGroup();
    }
}
