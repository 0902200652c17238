/*
 * Click semantics element for a combined clickable. It stores the role, both labels and both
 * callbacks, and passes role, labels and enabled to ModifierElement under the name clickSemantics.
 */
package app.consent;

/** Click semantics of a combined clickable: a click runs onClick while enabled. */
public class ClickableData extends ModifierElement {
    public final Role role;
    public final String onClickLabel;
    public final String onLongClickLabel;
    public final Function0 onLongClick;
    public final Function0 onClick;
    public final boolean enabled;

    public ClickableData(Role role, String onClickLabel, String onLongClickLabel, Function0 onLongClick, Function0 onClick, boolean enabled) {
        super("clickSemantics", role, onClickLabel, onLongClickLabel, enabled);
        this.role = role;
        this.onClickLabel = onClickLabel;
        this.onLongClickLabel = onLongClickLabel;
        this.onLongClick = onLongClick;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public Function0 clickHandler() {
        // Returns null while disabled, so no click handler comes from this element; onLongClick is
        // never returned here.
        return enabled ? onClick : null;
    }
}
