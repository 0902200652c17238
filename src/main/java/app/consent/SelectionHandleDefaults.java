package app.consent;

/**
 * The selection-handle callbacks used when none are provided (they do nothing), and the reader of
 * the provided ones.
 */
public final class SelectionHandleDefaults implements SelectionHandleCallbacks {
    public static final SelectionHandleDefaults INSTANCE = new SelectionHandleDefaults();

    private SelectionHandleDefaults() {
    }

    /** The callbacks provided under ThemeKeys.primaryColorKey, or INSTANCE. */
    public static SelectionHandleCallbacks current(Composer composer) {
        return CompositionLocalReader.read(composer, ThemeKeys.primaryColorKey);
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onEnd() {
    }
}
