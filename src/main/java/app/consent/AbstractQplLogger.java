package app.consent;

/**
 * The platform provider's marker logger as its binder calls it: start a marker, fail it with the
 * error (see AbstractBaseQplLogger).
 */
public abstract class AbstractQplLogger<T extends QplMarker> extends AbstractBaseQplLogger<T> {
    public static void logMarkerStart(AbstractQplLogger logger, QplMarker marker, String joinId) {
        AbstractBaseQplLogger.markerStart(logger, marker, joinId);
    }

    public static void logMarkerFailure(AbstractQplLogger logger, QplMarker marker, String error, String logMessage) {
        AbstractBaseQplLogger.markerFail(logger, marker, error, logMessage);
    }
}
