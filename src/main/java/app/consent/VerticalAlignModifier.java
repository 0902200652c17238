package app.consent;

/** Aligns the node vertically within its row. */
public class VerticalAlignModifier extends ModifierElement {
    public VerticalAlignModifier(VerticalAlignment alignment) {
        super("alignVertical", alignment);
    }
}
