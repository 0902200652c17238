// Host stand-in: an error of the headset OS device-access service.
package horizonos.supplement.deviceaccess.exceptions;

public class NetworkException extends Exception {
    public NetworkException(String message) {
        super(message);
    }
}
