package app.consent;

public final class DefaultFormStateProvider extends BaseFunction implements Function0 {
    public static final DefaultFormStateProvider INSTANCE = new DefaultFormStateProvider();

    public DefaultFormStateProvider() {
        super(0);
    }

    /**
     * Each call builds a new ThemeWrapper from null and 0.
     */
    @Override
    public final Object invoke() {
        return Checks.checkValue(new ThemeWrapper(null, 0));
    }
}
