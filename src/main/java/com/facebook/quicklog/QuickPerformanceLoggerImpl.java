/*
 * Records performance markers in process. A start puts a QuickEventImpl into the running map under
 * a 64-bit key built from marker id and instance key. markerEnd takes it out, stamps its end time
 * and action, adds it to a history capped at 200, and then calls each listener. markerAnnotate,
 * markerPoint, markerEnd and isMarkerOn look up instance key 0 only, so a marker started under
 * another instance key is reached only through withMarker(id, instanceKey). The object's monitor
 * guards both the running map and the history.
 */
package com.facebook.quicklog;

import android.os.SystemClock;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import app.consent.MarkerEditor;
import app.consent.NoopMarker;
import app.consent.QuickLoggerCore;
import app.consent.QuickMarker;

/**
 * The in-process performance-marker logger: keeps running markers by (id, instance key), turns an
 * ended marker into a QuickEventImpl, keeps the last ones and tells the listeners.
 */
public class QuickPerformanceLoggerImpl extends QuickLoggerCore implements LightweightQuickPerformanceLogger {
    private static final int KEPT_EVENTS = 200;

    private final Map<Long, QuickEventImpl> running = new HashMap<>();
    private final Deque<QuickEventImpl> finished = new ArrayDeque<>();
    private final List<QplEventListener> listeners = new CopyOnWriteArrayList<>();

    private static long key(int markerId, int instanceKey) {
        // The id fills the high 32 bits and the instance key the low 32. The mask stops a negative
        // instance key from sign-extending over the id: id 1 with key -1 gives 0x00000001FFFFFFFF.
        return ((long) markerId << 32) | (instanceKey & 0xffffffffL);
    }

    protected long now() {
        return SystemClock.uptimeMillis();
    }

    @Override
    public void markerStart(int markerId) {
        markerStart(markerId, 0);
    }

    @Override
    public synchronized void markerStart(int markerId, int instanceKey) {
        // Starting a running marker again restarts it.
        running.put(key(markerId, instanceKey), new QuickEventImpl(markerId, instanceKey, now()));
    }

    @Override
    public void markerStartWithCancelPolicy(int markerId, boolean cancelOnBackground, int instanceKey, long timestamp, TimeUnit unit, String joinId) {
        // A negative timestamp means now; otherwise the unit converts it to milliseconds, so
        // 2000000 microseconds becomes 2000.
        long start = timestamp < 0 ? now() : unit.toMillis(timestamp);
        QuickEventImpl event = new QuickEventImpl(markerId, instanceKey, start);
        if (joinId != null) {
            event.annotations.put("join_id", joinId);
        }
        synchronized (this) {
            running.put(key(markerId, instanceKey), event);
        }
    }

    @Override
    public MarkerEditor withMarker(int markerId) {
        return withMarker(markerId, 0);
    }

    @Override
    public MarkerEditor withMarker(int markerId, int instanceKey) {
        QuickEventImpl event;
        synchronized (this) {
            event = running.get(key(markerId, instanceKey));
        }
        // When the marker is not running, callers get the shared no-op editor, so they can edit
        // without first checking.
        return event == null ? NoopMarker.INSTANCE : new QuickMarker(this, event);
    }

    @Override
    public void markerAnnotate(int markerId, String key, String value) {
        QuickEventImpl event;
        synchronized (this) {
            event = running.get(key(markerId, 0));
        }
        if (event != null) {
            event.A0M.putString(key, value);
        }
    }

    @Override
    public void markerPoint(int markerId, String name) {
        QuickEventImpl event;
        synchronized (this) {
            event = running.get(key(markerId, 0));
        }
        if (event != null) {
            synchronized (event) {
                // Each point is stored as name@offset, with the offset in milliseconds since the
                // start, so a point named load at 150 ms becomes load@150. The lock is the event
                // itself, which getPoints and toString also synchronize on.
                event.points.add(name + "@" + (now() - event.startTimeMs));
            }
        }
    }

    @Override
    public void markerEnd(int markerId, short action) {
        QuickEventImpl event;
        synchronized (this) {
            event = running.remove(key(markerId, 0));
            if (event == null) {
                return;
            }
            event.endTimeMs = now();
            event.action = action;
            // The history holds at most KEPT_EVENTS entries; adding the 201st drops the oldest.
            finished.addLast(event);
            while (finished.size() > KEPT_EVENTS) {
                finished.removeFirst();
            }
        }
        // Listeners run after the monitor is released, so a slow listener does not hold up other
        // marker calls. The copy-on-write list lets addListener run during this loop.
        for (QplEventListener listener : listeners) {
            listener.onMarkerEnded(event);
        }
    }

    @Override
    public synchronized boolean isMarkerOn(int markerId) {
        return running.containsKey(key(markerId, 0));
    }

    @Override
    public synchronized List<QuickEventImpl> getFinishedEvents() {
        // Returns a copy, oldest first, so callers can iterate it while markers keep ending.
        return new ArrayList<>(finished);
    }

    @Override
    public void addListener(QplEventListener listener) {
        listeners.add(listener);
    }
}
