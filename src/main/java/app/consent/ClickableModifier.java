package app.consent;

/** Makes the node clickable: a click runs the action while enabled. */
public class ClickableModifier extends ClickableElement {
    public ClickableModifier(Object action) {
        super(null, null, null, action instanceof Function0 ? (Function0) action : null, true, true);
    }

    public ClickableModifier(Object interactionSource, Object indication, String onClickLabel, Function0 onClick, boolean indicationFlag, boolean enabled) {
        super(interactionSource, indication, onClickLabel, onClick, indicationFlag, enabled);
    }
}
