/*
 * Manages a bound connection to a resize service for one Context. bind registers
 * ResizeServiceConnection with the platform, which fills in connected, binder and service when the
 * service arrives. runWhenConnected runs a caller's action at once when connected, and otherwise
 * queues it in pendingCallbacks until onServiceConnected drains them. The window token, token
 * binder and display id are resolved from the context only while featureEnabled is true; they
 * label the connection in metrics tags. The shown writes to the connection state and the queue
 * happen under lock.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;

import horizonos.app.volumetricwindow.VolumetricWindowManager;
import horizonos.view.VolumetricWindowToken;

import java.util.AbstractMap;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public abstract class ResizeServiceConnector<T> {

    public static final String TAG = NameUtils.tagFor(ObjectFactories.wrapClass(ResizeServiceConnector.class).jClass);
    /**
     * Gates all window-token lookups: when its value is false, both token providers return null
     * and displayIdOf keeps the constructor's id.
     */
    public static final ValueHolder<Boolean> featureEnabled = LazyFactory2.create(LazyMode.SYNCHRONIZED, FeatureFlagProvider.INSTANCE);

    public final Context context;
    public final ValueHolder tokenBinder;
    public final ValueHolder windowToken;

    /**
     * Starts as the id of the context's display, or 0 when the context has no display; displayIdOf
     * may replace a 0 later.
     */
    public int _displayId;

    public T service;
    public final ReentrantLock lock;
    public final List pendingCallbacks;
    public final ServiceConnection serviceConnection;
    public final ValueHolder bindEnabled;
    public final ValueHolder metrics;
    /**
     * Written under lock; volatile additionally makes the latest value visible to any reader
     * outside it.
     */
    public volatile boolean connected;
    public boolean bound;
    /**
     * Set by the first bind call that passes bindEnabled, and unbind leaves it set. While it is
     * set, queuing a callback while disconnected triggers another bind.
     */
    public boolean bindRequested;
    public IBinder binder;

    public ResizeServiceConnector(final Context context) {
        int displayId = 0;
        final Display display = context.getDisplay();
        if (display != null) {
            displayId = display.getDisplayId();
        }
        this.context = context;
        this._displayId = displayId;
        this.lock = new ReentrantLock();
        this.pendingCallbacks = ScalarHelpers.newArrayList();
        // The connection receives the display id known now; a later lookup in displayIdOf does not
        // reach it.
        this.serviceConnection = new ResizeServiceConnection(this, displayId);
        // Each holder's value comes from a provider that reads this connector's context and the
        // feature flag.
        this.tokenBinder = LazyFactory2.create(LazyMode.SYNCHRONIZED, new ContextTokenProvider(this));
        this.windowToken = LazyFactory2.create(LazyMode.SYNCHRONIZED, new WindowTokenProvider(this));
        this.bindEnabled = BaseFunction.lazyHolder(this, LazyMode.SYNCHRONIZED, 15);
        this.metrics = BaseFunction.lazyHolder(this, LazyMode.SYNCHRONIZED, 16);
    }

    /**
     * Looks up the virtual display id from the token binder only when the stored id is 0 and the
     * feature is on, and stores the result, so a non-zero id is fetched once. For example, a
     * context on display 0 whose binder maps to virtual display 7 returns 7 and keeps it. A null
     * binder returns 0 and tries again on the next call.
     */
    public static final int displayIdOf(final ResizeServiceConnector connector) {
        if (connector._displayId == 0 && ValueHolder.getBooleanValue(ResizeServiceConnector.featureEnabled)) {
            final IBinder value = (IBinder) connector.tokenBinder.getValue();
            if (value != null) {
                connector._displayId = connector.context.getSystemService(VolumetricWindowManager.class).getVirtualDisplayId(value);
            }
        }
        return connector._displayId;
    }

    public static final VolumetricWindowToken windowTokenOf(final ResizeServiceConnector resizeServiceConnector) {
        return (VolumetricWindowToken)resizeServiceConnector.windowToken.getValue();
    }

    /**
     * Counts the call first, then, under the lock, either runs the callback now or queues it. The
     * tag from describe labels any failure recorded here.
     */
    public static final void runWhenConnected(final ResizeServiceConnector connector, final Action callback) {
        final ValueHolder metrics = connector.metrics;
        metrics.getValue();
        final VolumetricWindowToken token = (VolumetricWindowToken)connector.windowToken.getValue();
        final Object binder = connector.tokenBinder.getValue();
        final int displayIdOf = ResizeServiceConnector.displayIdOf(connector);
        final String describe = ConnectionMetrics.describe(token, binder, displayIdOf);
        metrics.getValue();
        connector.windowToken.getValue();
        connector.tokenBinder.getValue();
        ResizeServiceConnector.displayIdOf(connector);
        final ConnectionMetrics connectionMetrics = (ConnectionMetrics)metrics.getValue();
        Checks.checkValid(describe, 1);
        // immediateCalls is bumped for every call that passes this gate, whether or not the
        // service is connected.
        if (connectionMetrics.tokenHolder.getValue() != null) {
            final Object value = connectionMetrics.binderHolder.getValue();
            connectionMetrics.displayHolder.getValue();
            Checks.checkValid(value, 1);
            final Object orCreate = DispatchingFunction.getOrCreate(ImmediateStatsFactory.INSTANCE, StatsReporter.statsByKey);
            ((CallStats) orCreate).immediateCalls.incrementAndGet();
            ((AbstractMap) StatsReporter.serviceNames).put("com.lorletix.vrshell.privateipc.IResizeIPCService", value);
            StatsReporter.flush();
        }
        final ReadyCallback readyCallback = new ReadyCallback(connector, callback);
        final ReentrantLock lock = connector.lock;
        lock.lock();
        try {
            // The callback runs while the lock is held, so a disconnect or bind on another thread
            // cannot interleave with it.
            if (connector.connected) {
                try {
                    if (false) {
                        // runReady may rethrow a DeadObjectException without declaring it
                        throw (DeadObjectException) null;
                    }
                    readyCallback.runReady();
                } catch (DeadObjectException ex) {
                    final ConnectionMetrics metricsValue = (ConnectionMetrics)metrics.getValue();
                    metricsValue.recordFailure(describe, "dead_object_exception");
                    connector.pendingCallbacks.add(readyCallback);
                } catch (Exception ex2) {
                    final ConnectionMetrics metricsValue = (ConnectionMetrics)metrics.getValue();
                    final Exception e = ex2;
                    metricsValue.recordFailure(describe, ComposeChecks.buildMessage("call_exception:", ComposeHelpers.exceptionSummary(e), ScalarHelpers.newStringBuilder()));
                    Log.e(ResizeServiceConnector.TAG, "Failed to call onServiceConnectionReady", e);
                }
            } else {
                final ConnectionMetrics metricsValue = (ConnectionMetrics)metrics.getValue();
                final List pendingCallbacks = connector.pendingCallbacks;
                // i is the queue length once this callback is added: with two already pending it
                // is 3, which MaxIntOperator folds into maxQueued.
                final int targetSize = pendingCallbacks.size();
                int i = 1;
                i += targetSize;
                if (metricsValue.tokenHolder.getValue() != null) {
                    final String value3 = (String) metricsValue.binderHolder.getValue();
                    metricsValue.displayHolder.getValue();
                    Checks.checkValid(value3, 1);
                    final Object orCreate3 = DispatchingFunction.getOrCreate(QueuedStatsFactory.INSTANCE, StatsReporter.statsByKey);
                    Checks.checkNotNull(orCreate3);
                    final Object orCreate4 = orCreate3;
                    ((CallStats)orCreate4).queuedCalls.incrementAndGet();
                    final MaxIntOperator function = new MaxIntOperator(i);
                    ((CallStats)orCreate4).maxQueued.updateAndGet(function);
                    StatsReporter.serviceNames.put("com.lorletix.vrshell.privateipc.IResizeIPCService", value3);
                    StatsReporter.flush();
                }
                // A bind is retried only if one was requested before, so queuing alone never
                // starts the first bind.
                if (connector.bindRequested) {
                    connector.bind();
                }
                // The callback is queued even when that bind fails, and waits for a later
                // connection.
                pendingCallbacks.add(readyCallback);
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns the window token, or throws when there is none, as happens whenever featureEnabled
     * is false or no token was found for the context.
     */
    public final VolumetricWindowToken requireWindowToken() {
        final VolumetricWindowToken volumetricWindowToken = (VolumetricWindowToken)this.windowToken.getValue();
        if (volumetricWindowToken == null) {
            throw ObjectFactories.newRuntime("VolumetricWindowToken wasn't set in the constructor");
        }
        return volumetricWindowToken;
    }

    /**
     * Does nothing unless bindEnabled holds. Otherwise it marks a bind as requested and, if not
     * already bound, binds to the fixed action and package with flag 1 (Context.BIND_AUTO_CREATE).
     * A false return or a SecurityException leaves bound false, so the next call tries again. They
     * are recorded as a failed bind or a "security_exception" failure respectively.
     */
    public final void bind() {
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            if (ValueHolder.getBooleanValue(this.bindEnabled)) {
                try {
                    this.bindRequested = true;
                    if (!this.bound) {
                        final Intent intent = new Intent("com.lorletix.vrshell.privateipc.IResizeIPCService");
                        intent.setPackage("com.lorletix.vrshell");
                        final boolean bindService = this.context.bindService(intent, this.serviceConnection, 1);
                        // bound only tells whether registration succeeded; connected is set later
                        // by ResizeServiceConnection.
                        this.bound = bindService;
                        if (!bindService) {
                            final ValueHolder metrics = this.metrics;

                            final ConnectionMetrics metricsValue = (ConnectionMetrics)metrics.getValue();
                            final VolumetricWindowToken token = (VolumetricWindowToken)this.windowToken.getValue();
                            final Object value = this.tokenBinder.getValue();
                            final int displayIdOf = ResizeServiceConnector.displayIdOf(this);
                            final String describe = ConnectionMetrics.describe(token, value, displayIdOf);
                            final ConnectionMetrics metricsValue2 = (ConnectionMetrics)metrics.getValue();
                            metricsValue2.recordBindResult(describe, false);
                            Log.e(ResizeServiceConnector.TAG,
                                    ComposeChecks.buildMessage(
                        "Failed to connect to ", "com.lorletix.vrshell.privateipc.IResizeIPCService", ScalarHelpers.newStringBuilder()));
                        }
                    }
                } catch (SecurityException e) {
                    final boolean bindService = false;
                    this.bound = bindService;
                    final ValueHolder metrics = this.metrics;
                    final ConnectionMetrics metricsValue = (ConnectionMetrics)metrics.getValue();
                    final VolumetricWindowToken token = (VolumetricWindowToken)this.windowToken.getValue();
                    final Object value2 = this.tokenBinder.getValue();
                    final int displayIdOf = ResizeServiceConnector.displayIdOf(this);
                    final String describe2 = ConnectionMetrics.describe(token, value2, displayIdOf);
                    ((ConnectionMetrics)metrics.getValue()).recordFailure(describe2, "security_exception");
                    Log.e(ResizeServiceConnector.TAG,
                            ComposeChecks.buildMessage(
                        "Failed to connect to ", "com.lorletix.vrshell.privateipc.IResizeIPCService", ScalarHelpers.newStringBuilder()), (Throwable)e);
                }
            }
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears service first and unbinds only when bound or connected. connected and bound are reset
     * even if unbindService throws because the connection was not registered.
     */
    public final void unbind() {
        // bindRequested is not cleared here, so a later runWhenConnected while disconnected binds
        // again.
        final ReentrantLock lock = this.lock;
        lock.lock();
        try {
            this.service = null;
            if (this.bound || this.connected) {
                try {
                    this.context.unbindService(this.serviceConnection);
                } catch (IllegalArgumentException ex) {
                    Log.e(ResizeServiceConnector.TAG, "Failed to unbind service", (Throwable)ex);
                } finally {
                    this.connected = false;
                    this.bound = false;
                }
            }
        } finally {
            lock.unlock();
        }
    }
}
