/*
 * Returns a new CallStats on every invoke, ignoring the argument; used when a callback is queued
 * while disconnected.
 */
package app.consent;

public final class QueuedStatsFactory extends BaseFunction implements Function1 {

    public static final QueuedStatsFactory INSTANCE = new QueuedStatsFactory();

    public QueuedStatsFactory() {
        super(1);
    }

    @Override
    public final Object invoke(final Object x) {
        return new CallStats();
    }
}
