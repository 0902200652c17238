package app.consent;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;

/**
 * The marker logger used when none was installed: records markers like the installed one and
 * writes each ended marker to the debug log.
 */
public final class FallbackQplLogger extends QuickPerformanceLoggerImpl {
    public static final FallbackQplLogger INSTANCE = new FallbackQplLogger();

    private FallbackQplLogger() {
        addListener(event -> AppLog.debug("FallbackQplLogger", event.toString()));
    }
}
