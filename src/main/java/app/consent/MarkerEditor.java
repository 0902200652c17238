package app.consent;

import java.util.ArrayList;

/**
 * Edits a marker: annotations, then markerEditingCompleted(). A QuickMarker writes into the
 * running marker, a MarkerList records, a NoopMarker ignores.
 */
public abstract class MarkerEditor {
    public abstract MarkerEditor annotate(String key, String value);

    public void markerEditingCompleted() {
    }

    public static void recordLong(long value, ArrayList<MarkerEvent> events) {
        events.add(new MarkerEvent(value));
    }

    public static void recordBoolean(boolean value, ArrayList<MarkerEvent> events) {
        events.add(new MarkerEvent(value));
    }

    public static void recordInt(int value, ArrayList<MarkerEvent> events) {
        events.add(new MarkerEvent(value));
    }
}
