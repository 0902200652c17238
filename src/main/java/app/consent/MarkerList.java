package app.consent;

import java.util.ArrayList;

/**
 * An editor that records its edits, for a marker to apply them later.
 */
public final class MarkerList extends MarkerEditor {
    public final ArrayList<MarkerEvent> events = new ArrayList<>();

    @Override
    public MarkerEditor annotate(String key, String value) {
        events.add(new MarkerEvent(key + "=" + value));
        return this;
    }
}
