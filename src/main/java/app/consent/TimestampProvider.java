/*
 * Discards its input and builds a fresh Size2 from CommonUtils.emptyPackedLong on each call,
 * behaving the same as NanoTimeProvider.
 */
package app.consent;

public final class TimestampProvider extends ComposeLambdaBase implements Function1
{
    public static final TimestampProvider INSTANCE;
    
    static {
        INSTANCE = new TimestampProvider();
    }

    public TimestampProvider() {
        super(1);
    }
    
    @Override
    public final Object invoke(final Object o) {
        final long emptyPackedLong = CommonUtils.emptyPackedLong();
        return new Size2(emptyPackedLong);
    }
}
