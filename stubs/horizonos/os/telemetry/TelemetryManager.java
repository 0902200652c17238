// Host stand-in: the headset OS telemetry manager (horizonos.os.telemetry), which takes platform events (statsd atoms) from apps; this one keeps them in memory for reading back.
package horizonos.os.telemetry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public final class TelemetryManager {
    /** Accepted. */
    public static final int STATUS_OK = 0;
    /** The event builder gave no bytes. */
    public static final int STATUS_NO_EVENT = -1;

    /** One reported event: its atom id and serialized bytes. */
    public static final class Event {
        public final int atomId;
        public final byte[] payload;

        Event(int atomId, byte[] payload) {
            this.atomId = atomId;
            this.payload = payload;
        }
    }

    private static final List<Event> events = new ArrayList<>();

    private TelemetryManager() {
    }

    /** Builds the event (by calling the supplier) and keeps it; returns a status code. */
    public static int reportPlatformEvent(int atomId, Supplier<byte[]> eventSupplier) {
        byte[] payload = eventSupplier.get();
        if (payload == null) {
            return STATUS_NO_EVENT;
        }
        synchronized (events) {
            events.add(new Event(atomId, payload.clone()));
        }
        return STATUS_OK;
    }

    /** The events reported so far, oldest first. */
    public static List<Event> getReportedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The payloads reported for one atom. */
    public static List<byte[]> getReportedEvents(int atomId) {
        List<byte[]> result = new ArrayList<>();
        synchronized (events) {
            for (Event event : events) {
                if (event.atomId == atomId) {
                    result.add(event.payload.clone());
                }
            }
        }
        return result;
    }

    public static void clear() {
        synchronized (events) {
            events.clear();
        }
    }
}
