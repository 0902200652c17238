// Host stand-in: an error of the headset OS device-access service.
package horizonos.supplement.deviceaccess.exceptions;

public class DeviceIdentityException extends Exception {
    public DeviceIdentityException(String message) {
        super(message);
    }
}
