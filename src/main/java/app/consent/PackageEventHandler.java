package app.consent;

/**
 * The process's device-config version tracker. Reading INSTANCE the first time creates it, which
 * registers its package receiver; the Application does so at start.
 */
public final class PackageEventHandler {
    public static final DeviceConfigVersionInfoManager INSTANCE = new DeviceConfigVersionInfoManager();

    private PackageEventHandler() {
    }
}
