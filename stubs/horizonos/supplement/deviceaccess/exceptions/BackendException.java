// Host stand-in: an error of the headset OS device-access service.
package horizonos.supplement.deviceaccess.exceptions;

public class BackendException extends Exception {
    public BackendException(String message) {
        super(message);
    }
}
