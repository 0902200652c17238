package app.consent;

/** Whether system tracing is on (then the image pipeline marks its sequence set-up). */
public abstract class Tracing {
    public static boolean isTracing() {
        return android.os.Trace.isEnabled();
    }
}
