/*
 * Supplies a new, zeroed CallStats on every invoke, ignoring the argument, so the bind-result path
 * in ConnectionMetrics can create its stats entry on first use.
 */
package app.consent;

public final class BindStatsFactory extends BaseFunction implements Function1 {

    public static final BindStatsFactory INSTANCE = new BindStatsFactory();

    public BindStatsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(final Object x) {
        return new CallStats();
    }
}
