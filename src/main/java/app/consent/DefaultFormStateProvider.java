package app.consent;

public final class DefaultFormStateProvider extends BaseFunction implements Function0 {
    public static final DefaultFormStateProvider INSTANCE = new DefaultFormStateProvider();

    public DefaultFormStateProvider() {
        super(0);
    }

    /**
     * Each call builds a new state holding a ThemeWrapper from null and 0.
     */
    @Override
    public final Object invoke() {
        return Checks.checkValue(Checks.mutableStateOf(new ThemeWrapper(null, 0)));
    }
}
