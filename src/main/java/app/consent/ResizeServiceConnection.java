/*
 * Receives the platform's bind callbacks for one ResizeServiceConnector. On connect it records the
 * bind result, stores the binder and a service proxy on the owner under the owner's lock, and
 * drains queued ready callbacks. On disconnect it records the loss, clears the owner's connection
 * state and asks the owner to bind again. The display id is fixed at construction, so tags use the
 * id the connector had at that moment.
 */
package app.consent;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;


import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

public final class ResizeServiceConnection implements ServiceConnection {

    public final ResizeServiceConnector owner;
    public final int displayId;

    public ResizeServiceConnection(final ResizeServiceConnector owner, final int displayId) {
        this.owner = owner;
        this.displayId = displayId;
    }

    @Override
    public final void onServiceConnected(final ComponentName name, final IBinder binder) {
        final boolean success = Checks.checkConnection(name, binder);
        final ResizeServiceConnector owner = this.owner;
        final ValueHolder metrics = owner.metrics;
        metrics.getValue();
        // The tag is built and the bind result recorded before taking the lock, so here metric
        // recording and flushing run outside the owner's lock.
        final String metricsTag = ConnectionMetrics.describe(ResizeServiceConnector.windowTokenOf(owner), owner.tokenBinder.getValue(), this.displayId);
        final ConnectionMetrics metricsValue = (ConnectionMetrics)metrics.getValue();
        metricsValue.recordBindResult(metricsTag, success);
        final ReentrantLock lock = owner.lock;
        lock.lock();
        try {
            owner.connected = success;
            owner.binder = binder;
            // queryLocalInterface yields a local object only when the binder lives in this
            // process; a cross-process binder gets a new proxy wrapping it.
            final IInterface localInterface = binder.queryLocalInterface("com.lorletix.vrshell.privateipc.IResizeIPCService");
            final IResizeIPCService$Stub$Proxy proxy;
            if (localInterface != null && localInterface instanceof IResizeIPCService$Stub$Proxy) {
                proxy = (IResizeIPCService$Stub$Proxy) localInterface;
            } else {
                proxy = new IResizeIPCService$Stub$Proxy();
                proxy.A00 = binder;
            }
            Checks.checkNotNull(proxy);
            owner.service = proxy;
            // The lock is reentrant, so this second hold nests inside the first; the two finally
            // blocks release both holds.
            lock.lock();
            try {
                final List pendingCallbacks = owner.pendingCallbacks;
                // Drains in order from the head. Each callback runs with the lock held, so bind,
                // unbind or runWhenConnected on other threads wait until the drain ends.
                while (!pendingCallbacks.isEmpty()) {
                    final ReadyCallback callback = (ReadyCallback)ListUtils.firstOrNull(pendingCallbacks);
                    if (callback != null) {
                        try {
                            if (false) {
                                // runReady may rethrow a DeadObjectException without declaring it
                                throw (DeadObjectException) null;
                            }
                            callback.runReady();
                        } catch (DeadObjectException ex) {
                            // A dead binder stops the drain and leaves this callback and all later
                            // ones queued for the next connection; both finally blocks still
                            // release the lock.
                            return;
                        } catch (Exception ex2) {
                            Log.e(ResizeServiceConnector.TAG, "Failed to call onServiceConnectionReady", ex2);
                        }
                        // Any other failure is logged and the callback is removed like a
                        // successful one, so one bad callback does not stall the queue.
                        pendingCallbacks.remove(callback);
                    }
                }
            } finally {
                lock.unlock();
            }
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final void onServiceDisconnected(final ComponentName componentName) {
        final ResizeServiceConnector owner = this.owner;
        final ValueHolder metrics = owner.metrics;
        metrics.getValue();
        final String metricsTag = ConnectionMetrics.describe(ResizeServiceConnector.windowTokenOf(owner), owner.tokenBinder.getValue(), this.displayId);
        final ConnectionMetrics metricsValue = (ConnectionMetrics)metrics.getValue();
        metricsValue.recordFailure(metricsTag, "service_disconnected");
        final ReentrantLock lock = owner.lock;
        lock.lock();
        try {
            // Clearing bound is what lets the following bind call issue a new bindService.
            owner.bound = false;
            owner.connected = false;
            owner.binder = null;
            owner.service = null;
        } finally {
            lock.unlock();
        }
        // bind runs after the lock is released and does nothing unless bindEnabled holds.
        owner.bind();
    }
}
