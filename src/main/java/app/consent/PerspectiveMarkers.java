package app.consent;

/**
 * Point and close calls on the performance markers (DataChangeTracker).
 */
public final class PerspectiveMarkers {
    private PerspectiveMarkers() {
    }

    public static void markPoint(DataChangeTracker tracker, String point, int markerId) {
        DataChangeTracker.mark(tracker, point, markerId);
    }

    public static void closeTracePoint(DataChangeTracker tracker, int markerId) {
        DataChangeTracker.markEnd(tracker, markerId);
    }
}
