package app.consent;

/** A client of the mobile-config service: what it knows of its subscription lives in deviceConfig. */
public final class MobileConfigClient {
    public final DeviceConfig deviceConfig;

    public MobileConfigClient(DeviceConfig deviceConfig) {
        this.deviceConfig = deviceConfig;
    }
}
