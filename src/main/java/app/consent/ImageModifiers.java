package app.consent;

import androidx.compose.ui.Alignment;

/** Alignment of a child inside its box (the box scope of the account avatars). */
public final class ImageModifiers {
    public static final ImageModifiers INSTANCE = new ImageModifiers();

    private ImageModifiers() {
    }

    public Modifier imageModifier(Alignment alignment, Modifier modifier) {
        return modifier.then(new AlignedColorModifier(alignment, DefaultColors.DEFAULT, false));
    }
}
