package app.consent;

import androidx.compose.ui.Alignment;

/** The scope of a surface's content (ContentScopeLocal): children can align themselves in it. */
public interface ContentScope {
    Modifier align(Alignment alignment, Modifier modifier);
}
