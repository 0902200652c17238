package app.consent;

/** Reads a result value that may be a failure (an ErrorWrapper, as ResultWrapper2 holds it). */
public abstract class ResultUtils {
    /** The failure's exception; null when the value is a success. */
    public static Throwable exceptionOrNull(Object result) {
        return ResultWrapper2.exceptionOrNull(result);
    }
}
