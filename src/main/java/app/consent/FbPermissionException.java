package app.consent;

/** A named app permission is not granted to a caller, or can't be evaluated. */
public class FbPermissionException extends Exception {
    public FbPermissionException(String message) {
        super(message);
    }

    public FbPermissionException(String message, Throwable cause) {
        super(message, cause);
    }
}
