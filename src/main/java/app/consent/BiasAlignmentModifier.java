package app.consent;

/** Aligns the node within its parent. */
public class BiasAlignmentModifier extends ModifierElement {
    public BiasAlignmentModifier(Object alignment, Object spacing, boolean unbounded) {
        super("align", alignment, spacing, unbounded);
    }
}
