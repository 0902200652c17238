package app.consent;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs structured analytics events. Events are written to the log and kept in memory (the latest
 * MAX_EVENTS); an immediate event is also flushed at once.
 */
public final class ConsentEventLogger implements AnalyticsLogger {
    private static final int MAX_EVENTS = 500;
    public static final List<ConsentEventBuilder> events = new ArrayList<>();

    public ConsentEventLogger(int unused) {
    }

    public static ConsentEventBuilder create(String name) {
        return new ConsentEventBuilder(name);
    }

    public void log(ConsentEventBuilder event, boolean immediate) {
        synchronized (events) {
            if (events.size() >= MAX_EVENTS) {
                events.remove(0);
            }
            events.add(event);
        }
        Log.i("ConsentEventLogger", event.toString());
        if (immediate) {
            Analytics.flush();
        }
    }

    @Override
    public void logEvent(ConsentEventBuilder event, boolean immediate) {
        log(event, immediate);
    }
}
