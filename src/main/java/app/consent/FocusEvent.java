package app.consent;

/**
 * A layout node as the semantics sorting and the accessibility delegate see it: its placement
 * order, its modifier and its focus node (with the layout metrics the sorting compares).
 */
public class FocusEvent {
    public int order;
    public FocusNode node;
    public ComposeOwner owner;
    public Modifier modifier = Modifier.Companion;

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}
