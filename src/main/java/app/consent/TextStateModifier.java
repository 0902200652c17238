package app.consent;

/** Keeps a text field's state on its node. */
public class TextStateModifier extends ModifierElement {
    public TextStateModifier(Object textState) {
        super("textState", textState);
    }
}
