package app.consent;

import androidx.compose.ui.Alignment;

/** The scope of a surface's content: a box, whose children can align themselves within it. */
public final class ContentScopeLocal implements ContentScope {
    public static final ContentScopeLocal INSTANCE = new ContentScopeLocal();

    private ContentScopeLocal() {
    }

    @Override
    public Modifier align(Alignment alignment, Modifier modifier) {
        return modifier.then(new AlignedColorModifier(alignment, DefaultColors.DEFAULT, false));
    }
}
