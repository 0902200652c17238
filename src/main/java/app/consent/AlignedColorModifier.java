package app.consent;

/** Aligns the node within its parent box. */
public class AlignedColorModifier extends ModifierElement {
    public AlignedColorModifier(androidx.compose.ui.Alignment alignment, Function1 inspectorInfo, boolean matchParentSize) {
        super("align", alignment, matchParentSize);
    }
}
