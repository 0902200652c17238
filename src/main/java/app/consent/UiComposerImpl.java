package app.consent;

/**
 * The composer under the name the annotated text bodies cast to.
 */
public abstract class UiComposerImpl extends ComposerImpl {
    protected UiComposerImpl() {
    }

    /** Boxes a packed color for the range styles. */
    public static ColorValue boxColor(Composer composer, long color) {
        return new ColorValue(color);
    }
}
