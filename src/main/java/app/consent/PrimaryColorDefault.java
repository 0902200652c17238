package app.consent;

/** Default of ThemeKeys.primaryColorKey: the selection-handle callbacks that do nothing. */
public final class PrimaryColorDefault implements Function0 {
    public static final PrimaryColorDefault INSTANCE = new PrimaryColorDefault();

    private PrimaryColorDefault() {
    }

    @Override
    public Object invoke() {
        return SelectionHandleDefaults.INSTANCE;
    }
}
