package app.consent;

import java.util.concurrent.TimeUnit;

/**
 * Timeout checks of the HTTP client.
 */
public final class HttpUtil {
    private HttpUtil() {
    }

    /** The duration in milliseconds; it must be 0 (no timeout) or between 1 ms and Integer.MAX_VALUE ms. */
    public static int checkDuration(TimeUnit unit, long duration) {
        if (duration < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        if (unit == null) {
            throw new NullPointerException("unit == null");
        }
        long millis = unit.toMillis(duration);
        if (millis > Integer.MAX_VALUE) {
            throw new IllegalArgumentException("timeout too large");
        }
        if (millis == 0 && duration > 0) {
            throw new IllegalArgumentException("timeout too small");
        }
        return (int) millis;
    }
}
