package app.consent;

import com.facebook.quicklog.QuickPerformanceLogger;

/**
 * The app's performance markers (graph binding 35), over the process's marker logger from
 * PerformanceLoggerHolder (binding 0). The logger is reachable under the names the callers use:
 * markers, logger, markerLogger, performanceLogger.
 */
public final class DataChangeTracker {
    public final QuickPerformanceLogger performanceLogger;
    public final QuickPerformanceLogger markers;
    public final QuickPerformanceLogger logger;
    public final QuickPerformanceLogger markerLogger;

    public DataChangeTracker() {
        this(((PerformanceLoggerHolder) ResourceIds.get(Flags.PERF_LOGGER_HOLDER)).logger);
    }

    public DataChangeTracker(QuickPerformanceLogger performanceLogger) {
        this.performanceLogger = performanceLogger;
        this.markers = performanceLogger;
        this.logger = performanceLogger;
        this.markerLogger = performanceLogger;
    }

    public void markerStart(int markerId, int instanceKey) {
        performanceLogger.markerStart(markerId, instanceKey);
    }

    public void markerAnnotate(int markerId, String key, String value) {
        performanceLogger.markerAnnotate(markerId, key, value);
    }

    public void annotate(int markerId, String key, String value) {
        performanceLogger.markerAnnotate(markerId, key, value);
    }

    public void addTag(int markerId, String key, String value) {
        performanceLogger.markerAnnotate(markerId, key, value);
    }

    /** Ends the marker as failed, with the reason annotated as error_message. */
    public void markerFail(int markerId, String errorMessage) {
        performanceLogger.markerAnnotate(markerId, "error_message", errorMessage);
        performanceLogger.markerEnd(markerId, QuickPerformanceLogger.ACTION_FAIL);
    }

    /** Ends the marker: successfully without an error message, as failed with one. */
    public void markerEnd(int markerId, String errorMessage) {
        if (errorMessage == null) {
            markEnd(this, markerId);
        } else {
            markerFail(markerId, errorMessage);
        }
    }

    public void endWithError(int markerId, String errorMessage) {
        markerFail(markerId, errorMessage);
    }

    // Static forms.

    /** Adds a named point to a running marker. */
    public static void mark(DataChangeTracker tracker, String point, int markerId) {
        tracker.performanceLogger.markerPoint(markerId, point);
    }

    public static void track(DataChangeTracker tracker, String point, int markerId) {
        mark(tracker, point, markerId);
    }

    public static void startMarker(DataChangeTracker tracker, String point, int markerId) {
        mark(tracker, point, markerId);
    }

    /** Ends the marker successfully. */
    public static void markEnd(DataChangeTracker tracker, int markerId) {
        tracker.performanceLogger.markerEnd(markerId, QuickPerformanceLogger.ACTION_SUCCESS);
    }

    public static void endMarker(DataChangeTracker tracker, int markerId) {
        markEnd(tracker, markerId);
    }

    /** Ends the marker as failed with the error's message. */
    public static void markFailed(DataChangeTracker tracker, Throwable error, int markerId) {
        String message = error == null ? "unknown" : String.valueOf(error.getMessage() != null ? error.getMessage() : error);
        tracker.markerFail(markerId, message);
    }

    public static void markFailure(DataChangeTracker tracker, Throwable error, int markerId) {
        markFailed(tracker, error, markerId);
    }
}
