package app.consent;

/**
 * Where scoped components report problems found while resolving intents.
 */
public interface ScopeRegistry {
    void logError(String message);

    void logException(String tag, String message, Throwable error);

    /** An error with a tag; the error may be null. */
    default void logError(String tag, String message, Throwable error) {
        logException(tag, message, error);
    }

    /** A warning with a tag; reported like an error. */
    default void warn(String tag, String message, Throwable error) {
        logException(tag, message, error);
    }
}
