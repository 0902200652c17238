package app.consent;

/** The fallback haptics factory of a themed text field: the selection callbacks currently provided. */
public final class DefaultHaptics implements Function2<Composer, Integer, SelectionHandleCallbacks> {
    public static final DefaultHaptics INSTANCE = new DefaultHaptics();

    private DefaultHaptics() {
    }

    @Override
    public SelectionHandleCallbacks invoke(Composer composer, Integer changed) {
        return SelectionHandleDefaults.current(composer);
    }
}
