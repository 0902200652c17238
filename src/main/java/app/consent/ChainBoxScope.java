package app.consent;

import androidx.compose.ui.Alignment;

/** The box scope of a linking-logo chain item: children align themselves within the box. */
public final class ChainBoxScope {
    public static final ChainBoxScope INSTANCE = new ChainBoxScope();

    private ChainBoxScope() {
    }

    public Modifier align(Alignment alignment, Modifier modifier) {
        return modifier.then(new AlignedColorModifier(alignment, DefaultColors.DEFAULT, false));
    }
}
