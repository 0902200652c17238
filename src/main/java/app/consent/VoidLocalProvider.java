package app.consent;

/**
 * Default factory that always returns null instead of failing an unprovided read.
 */
public final class VoidLocalProvider extends BaseFunction implements Function0 {
    public static final VoidLocalProvider INSTANCE = new VoidLocalProvider();

    public VoidLocalProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return null;
    }
}
