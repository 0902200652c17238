/*
 * Binds to the service class named by SERVICE inside this app's own package and keeps the IBinder
 * that Android delivers. bind and unbind are synchronized around the bound flag, while the
 * connection callbacks set the volatile binder.
 */
package app.consent;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * A connection to this app's consent service (com.meta.rl.trust.service.consent.ConsentService)
 * (graph binding 92).
 */
public final class ConsentServiceBinder implements ServiceConnection {
    public static final String SERVICE = "com.meta.rl.trust.service.consent.ConsentService";

    private volatile IBinder binder;
    private boolean bound;

    public synchronized boolean bind(Context context) {
        if (!bound) {
            Intent intent = new Intent().setClassName(context.getPackageName(), SERVICE);
            // If bindService returns false, bound stays false and the next bind call tries again.
            // Repeated calls after a success do nothing.
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
        return bound;
    }

    public synchronized void unbind(Context context) {
        if (bound) {
            context.unbindService(this);
            bound = false;
            // The binder is cleared here because onServiceDisconnected is not called after an
            // explicit unbind.
            binder = null;
        }
    }

    public IBinder getBinder() {
        // Null until onServiceConnected runs, and again after a disconnect or unbind.
        return binder;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        binder = service;
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        binder = null;
    }
}
