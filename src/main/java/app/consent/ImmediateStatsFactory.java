/*
 * Returns a new CallStats on every invoke, ignoring the argument; runWhenConnected uses it when
 * counting calls on entry.
 */
package app.consent;

public final class ImmediateStatsFactory extends BaseFunction implements Function1 {

    public static final ImmediateStatsFactory INSTANCE = new ImmediateStatsFactory();

    public ImmediateStatsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(final Object x) {
        return new CallStats();
    }
}
