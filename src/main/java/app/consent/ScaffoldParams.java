package app.consent;

/** The clickable element that the composed clickable builds: a click runs onClick while enabled. */
public class ScaffoldParams extends ClickableElement {
    public final Role role;

    public ScaffoldParams(Object interactionSource, Role role, String onClickLabel, Function0 onClick, boolean indicationFlag, boolean enabled) {
        super(interactionSource, null, onClickLabel, onClick, indicationFlag, enabled);
        this.role = role;
    }
}
