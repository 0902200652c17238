/*
 * Clickable modifier element: passes its label and enabled flag to ModifierElement under the name
 * clickable.
 */
package app.consent;

/** Makes the node clickable: a click runs onClick while enabled. */
public class ClickableElement extends ModifierElement {
    public final String onClickLabel;
    public final Function0 onClick;
    public final boolean enabled;

    public ClickableElement(Object interactionSource, Object indication, String onClickLabel, Function0 onClick, boolean indicationFlag, boolean enabled) {
        super("clickable", onClickLabel, enabled);
        this.onClickLabel = onClickLabel;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public Function0 clickHandler() {
        // Null while disabled, so a disabled element yields no handler even when onClick is set.
        return enabled ? onClick : null;
    }
}
