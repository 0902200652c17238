package app.consent;

/** Moves the node by an offset. */
public class OffsetModifier extends ModifierElement {
    public OffsetModifier(Object offsetSpec, Object offset) {
        super("offset", offsetSpec, offset);
    }
}
