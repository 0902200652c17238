package app.consent;

/** Moves the node by an offset. */
public class OffsetModifierElement extends ModifierElement {
    public OffsetModifierElement(Object offsets, Object offset) {
        super("offset", offsets, offset);
    }
}
