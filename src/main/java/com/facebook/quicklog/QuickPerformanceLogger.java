package com.facebook.quicklog;

import java.util.List;
import java.util.concurrent.TimeUnit;

import app.consent.MarkerEditor;

/**
 * Performance markers: a marker is started by id, annotated, given named points, and ended with
 * an action (2 success, 3 fail, 4 cancel). Ended markers become QuickEventImpl records.
 */
public interface QuickPerformanceLogger {
    short ACTION_SUCCESS = 2;
    short ACTION_FAIL = 3;
    short ACTION_CANCEL = 4;

    void markerStart(int markerId);

    void markerStart(int markerId, int instanceKey);

    /**
     * Starts a marker that joins a session (joinId), at the given time in the given unit (-1:
     * now); cancelOnBackground ends it as cancelled when the app leaves the foreground.
     */
    void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey, long timestamp, TimeUnit unit, String joinId);

    /** An editor for the running marker (a no-op editor when it isn't running). */
    MarkerEditor withMarker(int markerId);

    MarkerEditor withMarker(int markerId, int instanceKey);

    void markerAnnotate(int markerId, String key, String value);

    void markerPoint(int markerId, String name);

    void markerEnd(int markerId, short action);

    boolean isMarkerOn(int markerId);

    /** The ended markers kept so far, oldest first. */
    List<QuickEventImpl> getFinishedEvents();

    void addListener(QplEventListener listener);
}
