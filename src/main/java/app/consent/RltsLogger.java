package app.consent;

/**
 * The app's event log: each call goes to AppLog and to the error reporter's client events
 * (LogFacade).
 */
public final class RltsLogger {
    public static final RltsLogger INSTANCE = new RltsLogger();

    private RltsLogger() {
    }

    public void debug(String tag, String message) {
        LogFacade.INSTANCE.debug(tag, message);
    }

    public void d(String tag, String message) {
        LogFacade.INSTANCE.debug(tag, message);
    }

    public void info(String tag, String message) {
        LogFacade.INSTANCE.info(tag, message);
    }

    public void warning(String tag, String message) {
        LogFacade.INSTANCE.warning(tag, message);
    }

    public void w(String tag, String message) {
        LogFacade.INSTANCE.warning(tag, message);
    }

    public void error(String tag, String message, Throwable throwable) {
        LogFacade.INSTANCE.error(tag, message, throwable);
    }

    /** An error without a throwable: logged with a stack trace of this call. */
    public void logError(String tag, String message) {
        LogFacade.INSTANCE.error(tag, message, new Throwable(message));
    }
}
