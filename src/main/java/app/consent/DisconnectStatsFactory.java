/*
 * Returns a new CallStats on every invoke, ignoring the argument, so recordFailure can create its
 * stats entry on first use.
 */
package app.consent;

public final class DisconnectStatsFactory extends BaseFunction implements Function1 {

    public static final DisconnectStatsFactory INSTANCE = new DisconnectStatsFactory();

    public DisconnectStatsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(final Object x) {
        return new CallStats();
    }
}
