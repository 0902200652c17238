package com.facebook.quicklog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.consent.Event;
import app.consent.EventAnnotations;
import app.consent.EventLock;

/**
 * One marker run: id, instance key, start and end time (ms since boot), annotations, named points
 * and the action it ended with (0 while running).
 */
public final class QuickEventImpl implements Event {
    public final int markerId;
    public final int instanceKey;
    public final long startTimeMs;
    public long endTimeMs;
    public short action;
    final Map<String, String> annotations = new LinkedHashMap<>();
    final List<String> points = new ArrayList<>();
    /** The run's lock, for writes straight into its annotations. */
    public final EventLock A0N = new EventLock();
    /** Typed writes into the run's annotations. */
    public final EventAnnotations A0M = new EventAnnotations(annotations);

    public QuickEventImpl(int markerId, int instanceKey, long startTimeMs) {
        this.markerId = markerId;
        this.instanceKey = instanceKey;
        this.startTimeMs = startTimeMs;
    }

    @Override
    public int getMarkerId() {
        return markerId;
    }

    public Map<String, String> getAnnotations() {
        synchronized (annotations) {
            return Collections.unmodifiableMap(new LinkedHashMap<>(annotations));
        }
    }

    public synchronized List<String> getPoints() {
        return Collections.unmodifiableList(new ArrayList<>(points));
    }

    public long getDurationMs() {
        return endTimeMs - startTimeMs;
    }

    @Override
    public synchronized String toString() {
        return "QuickEvent{marker=" + markerId + ", action=" + action + ", durationMs=" + getDurationMs()
                + ", annotations=" + annotations + ", points=" + points + "}";
    }
}
