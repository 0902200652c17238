/*
 * Ignores its argument and returns a new Size2 wrapping CommonUtils.emptyPackedLong, with one
 * shared INSTANCE serving all callers.
 */
package app.consent;

public final class NanoTimeProvider extends ComposeLambdaBase implements Function1
{
    public static final NanoTimeProvider INSTANCE;
    
    static {
        INSTANCE = new NanoTimeProvider();
    }

    public NanoTimeProvider() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final long emptyPackedLong = CommonUtils.emptyPackedLong();
        return new Size2(emptyPackedLong);
    }
}
