// Host stand-in: the device access token of the headset OS device-access service.
package horizonos.supplement.deviceaccess;

public final class DeviceAccessToken {
    private final String value;

    public DeviceAccessToken(String value) {
        this.value = value;
    }

    public String value() {
        return value;
    }
}
