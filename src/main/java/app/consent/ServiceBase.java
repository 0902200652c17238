package app.consent;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Base of the bound platform-service providers: binding gives the provider's service binder.
 */
public abstract class ServiceBase extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return ((BasePlatformServiceProvider) this).serviceBinder;
    }
}
