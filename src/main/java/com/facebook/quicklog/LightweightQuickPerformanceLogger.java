package com.facebook.quicklog;

/**
 * The process's performance-marker logger as handed out by QuickPerformanceLoggerProvider.
 */
public interface LightweightQuickPerformanceLogger extends QuickPerformanceLogger {
}
