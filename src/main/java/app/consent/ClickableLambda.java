package app.consent;

/** The press and key handling of a combined clickable (its click runs through ClickableData). */
public class ClickableLambda extends ModifierElement {
    public ClickableLambda(Object callbacks, Object keys) {
        super("combinedClickable", callbacks);
    }
}
