package app.consent;

/** Scroll states and horizontal scrolling. */
public abstract class ScrollKt {
    /** A scroll state at 0, remembered in the current group. */
    public static ScrollState rememberScrollState(Composer composer) {
        Object value = composer.rememberedValue();
        if (!(value instanceof ScrollState)) {
            value = new ScrollState(0);
            composer.updateRememberedValue(value);
        }
        return (ScrollState) value;
    }

    public static Modifier horizontalScroll(ScrollState state, Modifier modifier) {
        return modifier.then(new ModifierElement("horizontalScroll", state));
    }
}
