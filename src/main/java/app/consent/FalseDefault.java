package app.consent;

/**
 * Default of a boolean local: false.
 */
public final class FalseDefault implements Function0 {
    public static final FalseDefault A00 = new FalseDefault();

    private FalseDefault() {
    }

    @Override
    public Object invoke() {
        return Boolean.FALSE;
    }
}
