/*
 * Binds to the platform provider service in this app's own package and keeps the binder that the
 * system passes back through the ServiceConnection callbacks. connect and disconnect are
 * synchronized on the bound flag, so repeated connects bind only once, and disconnect unbinds only
 * after a bind succeeded. The binder field is volatile so getBinder can read it outside those
 * locks.
 */
package app.consent;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A connection to this app's platform SDK provider service (graph binding 59).
 */
public final class PlatformServiceClient implements ServiceConnection {
    public final Context context;
    public final PlatformService service;
    private volatile IBinder binder;
    private boolean bound;

    public PlatformServiceClient(Context context, PlatformService service) {
        this.context = context;
        this.service = service;
    }

    public synchronized boolean connect() {
        if (!bound) {
            // If bindService returns false, bound stays false, so a later connect tries again.
            bound = context.bindService(service.bindIntent(context.getPackageName()), this, Context.BIND_AUTO_CREATE);
        }
        return bound;
    }

    public synchronized void disconnect() {
        if (bound) {
            context.unbindService(this);
            bound = false;
            // unbindService does not trigger onServiceDisconnected, so without this line getBinder
            // would keep returning the old binder.
            binder = null;
        }
    }

    /** The provider's binder once connected, else null. */
    public IBinder getBinder() {
        return binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // Here the service's process was lost, but the binding stays: bound remains true, and a
        // reconnect delivers a new binder through onServiceConnected.
        binder = null;
    }
}
