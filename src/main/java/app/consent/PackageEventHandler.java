package app.consent;

/**
 * The process's device-config version tracker. The Application creates it at start, which
 * registers its package receiver.
 */
public final class PackageEventHandler {
    public static DeviceConfigVersionInfoManager INSTANCE;

    private PackageEventHandler() {
    }
}
