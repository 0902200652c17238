package com.facebook.quicklog;

/**
 * Holds the process's performance-marker logger, installed at start-up by the Application.
 */
public final class QuickPerformanceLoggerProvider {
    private static volatile LightweightQuickPerformanceLogger instance;

    private QuickPerformanceLoggerProvider() {
    }

    /** The installed logger, or null before the Application installs one. */
    public static LightweightQuickPerformanceLogger getQPLInstance() {
        return instance;
    }

    public static void setQPLInstance(LightweightQuickPerformanceLogger logger) {
        instance = logger;
    }
}
