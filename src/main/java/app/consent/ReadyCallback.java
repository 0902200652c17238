/*
 * Wraps a caller's action so that running it first counts a ready-callback call in the connector's
 * metrics and then invokes the action. The connector runs it at once when connected, or queues it
 * for onServiceConnected to drain.
 */
package app.consent;

import java.util.AbstractMap;

public final class ReadyCallback {

    public final ResizeServiceConnector owner;
    public final Action callback;

    public ReadyCallback(final ResizeServiceConnector connector, final Action callback) {
        this.owner = connector;
        this.callback = callback;
    }

    public final void runReady() {
        final ConnectionMetrics connectionMetrics = (ConnectionMetrics) this.owner.metrics.getValue();
        if (connectionMetrics.tokenHolder.getValue() != null) {
            final Object value = connectionMetrics.binderHolder.getValue();
            connectionMetrics.displayHolder.getValue();
            Checks.checkValid(value, 1);
            final Object orCreate = DispatchingFunction.getOrCreate(ReadyStatsFactory.INSTANCE, StatsReporter.statsByKey);
            ((CallStats)orCreate).readyCallbackCalls.incrementAndGet();
            ((AbstractMap) StatsReporter.serviceNames).put("com.lorletix.vrshell.privateipc.IResizeIPCService", value);
            StatsReporter.flush();
        }
        // The count happens before the action, so a callback that throws is still counted. Its
        // exception reaches the caller, which decides whether to requeue or drop it.
        this.callback.invoke();
    }
}
