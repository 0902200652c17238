package app.consent;

/** Wraps or fills the node's content along an axis, aligned by an alignment. */
public class SizeModifier extends ModifierElement {
    public SizeModifier(Orientation orientation, Object alignment, int kind) {
        super("wrapContent", orientation, alignment, kind);
    }
}
