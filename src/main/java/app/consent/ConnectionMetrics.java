/*
 * Turns connection events into CallStats counts. Each record method acts only when tokenHolder
 * yields a value; it then bumps one counter in the entry that DispatchingFunction.getOrCreate
 * finds or creates in StatsReporter.statsByKey. It also stores the binderHolder value in
 * StatsReporter.serviceNames under the fixed interface name and asks StatsReporter to flush. The
 * static describe builds the tag string that callers pass in.
 */
package app.consent;

import android.content.Context;

import horizonos.view.VolumetricWindowToken;

import java.util.AbstractMap;

public final class ConnectionMetrics {

    public static final String TAG = NameUtils.tagFor(ObjectFactories.wrapClass(ConnectionMetrics.class).jClass);

    public final Context context;
    /**
     * The three holders come from BaseFunction.lazyHolder bound to this instance; their values
     * gate recording and feed the service-name map.
     */
    public final ValueHolder tokenHolder;
    public final ValueHolder binderHolder;
    public final ValueHolder displayHolder;

    public ConnectionMetrics(final Context context) {
        this.context = context;
        this.tokenHolder = BaseFunction.lazyHolder(this, LazyMode.SYNCHRONIZED, 19);
        this.binderHolder = BaseFunction.lazyHolder(this, LazyMode.SYNCHRONIZED, 18);
        this.displayHolder = BaseFunction.lazyHolder(this, LazyMode.SYNCHRONIZED, 17);
    }

    /**
     * Picks the first available identity: the window token, else the binder's toString, else a
     * "displayId:" string when the id is positive, else "no-token". For example, a null token, a
     * null binder and id 3 give the displayId form, while id 0 gives "no-token".
     */
    public static final String describe(final VolumetricWindowToken token, final Object binder, final int displayId) {
        if (token != null) {
            return Checks.tokenToString(token);
        }
        if (binder != null) {
            return binder.toString();
        }
        if (displayId > 0) {
            return ComposeChecks.formatDisplayId("displayId:", ScalarHelpers.newStringBuilder(),displayId);
        }
        return "no-token";
    }

    /**
     * Counts one disconnect. The reason goes to Checks.checkFailure but is not stored in
     * CallStats, so every reason lands in the same disconnects counter.
     */
    public final void recordFailure(final String tokenName, final String failureReason) {
        Checks.checkFailure(tokenName, failureReason);
        if (this.tokenHolder.getValue() != null) {
            final Object value = this.binderHolder.getValue();
            this.displayHolder.getValue();
            Checks.checkValid(value, 1);
            final Object orCreate = DispatchingFunction.getOrCreate(DisconnectStatsFactory.INSTANCE, StatsReporter.statsByKey);
            ((CallStats)orCreate).disconnects.incrementAndGet();
            ((AbstractMap) StatsReporter.serviceNames).put("com.lorletix.vrshell.privateipc.IResizeIPCService", value);
            StatsReporter.flush();
        }
    }

    /**
     * Counts one attempt plus either a success or a failure, so for counts made here attempts
     * equal successes plus failures.
     */
    public final void recordBindResult(final String tokenName, final boolean success) {
        Checks.checkValid(tokenName, 1);
        if (this.tokenHolder.getValue() != null) {
            final Object value = this.binderHolder.getValue();
            this.displayHolder.getValue();
            Checks.checkValid(value, 1);
            final Object orCreate = DispatchingFunction.getOrCreate(BindStatsFactory.INSTANCE, StatsReporter.statsByKey);
            Checks.checkNotNull(orCreate);
            final CallStats orCreate2 = (CallStats) orCreate;
            orCreate2.bindAttempts.incrementAndGet();
            (success ? orCreate2.bindSuccesses : orCreate2.bindFailures).incrementAndGet();
            ((AbstractMap) StatsReporter.serviceNames).put("com.lorletix.vrshell.privateipc.IResizeIPCService", value);
            StatsReporter.flush();
        }
    }
}
