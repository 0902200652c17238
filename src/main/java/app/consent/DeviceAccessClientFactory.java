/*
 * Makes the OS device-access manager for the application on the first get and hands back that same
 * manager on every later call.
 */
package app.consent;

import horizonos.supplement.deviceaccess.DeviceAccessManager;

/**
 * The OS device-access client of an access-token provider, made on first use.
 */
public final class DeviceAccessClientFactory implements ThreadLocalRef<DeviceAccessManager> {
    public final AccessTokenProvider owner;
    private volatile DeviceAccessManager manager;

    public DeviceAccessClientFactory(AccessTokenProvider owner) {
        this.owner = owner;
    }

    @Override
    public DeviceAccessManager get() {
        // The volatile field is read once into a local; the null check is repeated under the lock,
        // so callers racing on the first get still build only one manager.
        DeviceAccessManager value = manager;
        if (value == null) {
            synchronized (this) {
                if (manager == null) {
                    manager = new DeviceAccessManager(ApplicationHolder.get());
                }
                value = manager;
            }
        }
        return value;
    }
}
