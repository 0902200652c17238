/*
 * A function that logs a throwable's formatted stack trace and wraps the throwable as a failed
 * result, so error paths yield a ResultWrapper2 holding an ErrorWrapper.
 */
package app.consent;

public final class ExceptionToResult extends BaseFunction implements Function1 {
    public static final ExceptionToResult INSTANCE = new ExceptionToResult();

    public ExceptionToResult() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th2 = (Throwable) obj;
        Checks.checkParam(th2, 0);
        LogFacade.INSTANCE.info(
                "QLTriggerDataProvider", ThrowableFormatter.format(th2));
        return new ResultWrapper2<>(ErrorWrapper.of(th2));
    }
}
