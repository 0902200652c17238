package app.consent;

/**
 * Default of the inspection-mode local: false, the app is not shown in an inspector.
 */
public final class DefaultBooleanProvider implements Function0 {
    public static final DefaultBooleanProvider INSTANCE = new DefaultBooleanProvider();

    private DefaultBooleanProvider() {
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
