/*
 * The vertical counterpart of ScrollKt: it remembers its state through ScrollKt and adds a
 * verticalScroll modifier element carrying that state.
 */
package app.consent;

/** Vertical scrolling. */
public abstract class ScrollModifiers {
    public static ScrollState rememberState(Composer composer) {
        return ScrollKt.rememberScrollState(composer);
    }

    public static Modifier scroll(ScrollState state, Modifier modifier) {
        return modifier.then(new ModifierElement("verticalScroll", state));
    }
}
