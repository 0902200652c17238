package app.consent;

import android.os.IBinder;

/**
 * Host binder services by name (the OS service manager); null when none is registered.
 */
public final class BinderServices {
    private BinderServices() {
    }

    public static IBinder getService(String name) {
        return ParfaitHelper.getServiceBinder(name);
    }
}
